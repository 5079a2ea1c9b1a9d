// Stand-in for Compose's Color value class as Java sees it (the packed long, boxed in ColorValue),
// with the app's text and icon colours.
package graphics

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    companion object {
        /** Text on the app's black background. */
        @JvmField
        val textColor: Long = Color.White.value.toLong()

        /** Icons on the app's black background. */
        @JvmField
        val iconColor: Long = Color.White.value.toLong()

        @JvmStatic
        fun alpha(color: Long): Float = Color(color.toULong()).alpha

        @JvmStatic
        fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

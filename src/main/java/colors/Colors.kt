/*
 * Stores Compose colours as raw longs, each holding the bits of Color's packed value. They must be
 * read back as a Color's bits, not as an ARGB int.
 */
package colors

import androidx.compose.ui.graphics.Color

/** The app's colours, as the packed longs of Compose's Color: content on black, and the dialog's container. */
object Colors {
    /** Color.Black */
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val contentColor: Long = Color.White.value.toLong()

    @JvmField
    val containerColor: Long = Color(0xFF1E1E1E).value.toLong()

    /** The radial highlight behind the selected channel's card fades to this colour. */
    @JvmField
    val highlightColor: Long = Color(0xFF0D47A1).value.toLong()
}

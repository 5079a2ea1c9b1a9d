// Stand-in for Compose's TextAlign value class (Java cannot box it): holds TextAlign's number.
package app.text

import androidx.compose.ui.text.style.TextAlign

class TextAlignValue(private val value: Int) {
    /**
     * Numbers other than 1 to 6 all become Unspecified in this stub, whereas Compose's TextAlign
     * keeps whatever number it wraps.
     */
    fun toTextAlign(): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}

// Stand-in for Compose's SolidColor, whose constructor Java cannot call (a Color parameter).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidColorBrush(private val color: Long) {
    fun toBrush(): SolidColor = SolidColor(Color(color.toULong()))
}

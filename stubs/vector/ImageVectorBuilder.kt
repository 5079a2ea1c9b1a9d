// Stand-in for Compose's ImageVector.Builder as the code builds it from Java: its constructors and
// addPath take value-class parameters (Dp, Color), which Java cannot pass.
package vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import graphics.SolidColorBrush

/**
 * tintBlendMode is never passed on. Whatever that argument or the mask holds, the built vector
 * keeps ImageVector.Builder's default blend mode, SrcIn.
 */
class ImageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) {
    // Bits 5-7 of the mask leave tint colour, blend mode and auto-mirror at ImageVector's defaults.
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (mask and 0x80 != 0) false else autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill = brush) with the path's other defaults. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, brush: SolidColorBrush) {
            builder.builder.addPath(nodes, fill = brush.toBrush())
        }
    }
}

// Stand-in for Compose's PathBuilder as the code uses it: built with a kind number, its nodes read as
// a field. Each step hands on to the real PathBuilder.
package paths

import androidx.compose.ui.graphics.vector.PathNode

class PathBuilder(kind: Int) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()

    /** The real builder's node list (the same list, growing as the path is built). */
    @JvmField
    val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float): PathBuilder = apply { builder.moveTo(x, y) }

    fun lineTo(x: Float, y: Float): PathBuilder = apply { builder.lineTo(x, y) }

    fun close(): PathBuilder = apply { builder.close() }
}

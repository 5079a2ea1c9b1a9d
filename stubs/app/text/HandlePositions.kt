// Stand-in for foundation's internal getHorizontalPosition (selection handles).
@file:JvmName("HandlePositions")

package app.text

/** For left-to-right text: the offset's x position. */
fun getHorizontalPosition(layout: LayoutResult, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean): Float =
    layout.horizontalPosition(offset)

@file:JvmName("c_2")
@file:JvmMultifileClass

package com.bumptech.glide

import app.text.LayoutResult

// Stand-ins for members of the shrinker's grab-bag class c_2 that have no public counterpart.

/** Glide's Preconditions.checkArgument (Glide is not on the class path). */
fun O(message: String, condition: Boolean) {
    require(condition) { message }
}

/** Foundation's internal getHorizontalPosition, for left-to-right text: the offset's x position. */
fun F0(layout: LayoutResult, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean): Float =
    layout.horizontalPosition(offset)

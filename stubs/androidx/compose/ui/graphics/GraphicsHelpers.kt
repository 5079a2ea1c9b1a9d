// Java hand-ons for compose-ui-graphics (Color / value-class parameters).
@file:JvmName("GraphicsHelpers")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * graphicsLayer(scaleX, scaleY, alpha, shape, clip) with the Kotlin default mask: a set bit i leaves
 * parameter i at its default (scale 1, alpha 1, RectangleShape, no clip).
 */
fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
    modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 0x1000 != 0) false else clip,
    )

/** Color(value).toArgb() */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

package app.animation

import androidx.compose.animation.core.AnimationVector2D

/** Stand-in for foundation's private UnspecifiedAnimationVector2D. */
object AnimationVectors {
    val unspecifiedAnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)
}

package y

import androidx.compose.animation.core.AnimationVector2D

/** Stand-in for foundation's private UnspecifiedAnimationVector2D. */
object o_2 {
    val a = AnimationVector2D(Float.NaN, Float.NaN)
}

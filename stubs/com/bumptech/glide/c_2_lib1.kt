@file:JvmName("c_2")
@file:JvmMultifileClass

package com.bumptech.glide

import androidx.compose.animation.core.Animation
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

// Stand-ins for members of the shrinker's grab-bag class c_2 that have no public counterpart.

/** Animation-core's internal AnimationVector copy. */
fun h0(vector: n.r_2): n.r_2 = n.r_2(vector.values.copyOf())

/**
 * Animation-core's internal AnimationState.animate: one frame per withFrameNanos, the state set to
 * the animation's value at the play time and handed to block, until the animation finishes.
 */
suspend fun x(state: n.n_2, animation: Animation<Any?, *>, startTimeNanos: Long, block: (n.n_2) -> Unit) {
    var start = startTimeNanos
    do {
        withFrameNanos { now ->
            if (start == Long.MIN_VALUE) start = now
            state.value = animation.getValueFromNanos(now - start)
            state.E = now
            state.G = !animation.isFinishedFromNanos(now - start)
            block(state)
        }
    } while (state.G)
}

/** Animation-core's internal durationScale: the context's MotionDurationScale, 1 without one. */
fun E0(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

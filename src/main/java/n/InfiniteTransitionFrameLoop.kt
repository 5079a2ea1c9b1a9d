/*
 * Drives an infinite transition one frame at a time until the coroutine is cancelled. Each pass
 * builds a FrameLambda that shares toolingOverride, the clock and the durationScale ref, then
 * waits for the next infinite-animation frame. When the shared scale is 0, the pass first suspends
 * until the scale flow emits a value that PositiveScalePredicate accepts.
 */
package n

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class InfiniteTransitionFrameLoop(private val toolingOverride: MutableState<Any?>, private val clock: InfiniteTransitionClock) {
    suspend operator fun invoke(scope: CoroutineScope) {


        var durationScale = Ref.FloatRef()
        // durationScale.element starts at 1.0f, so the first pass skips the side-effect branch until something sets it
        // to 0.
        durationScale.element = 1.0f
        while (true) {

            if (durationScale.element == 0.0f) {
                val durationScaleFlow = snapshotFlow(DurationScaleLambda(0, scope));
                durationScaleFlow.first(PositiveScalePredicate(null));
            }


            val onFrame = FrameLambda(toolingOverride, clock, durationScale, scope, 1);
            // The context's InfiniteAnimationPolicy is read again on every pass.
            withInfiniteAnimationFrameNanos(onFrame)
        }
    }


}

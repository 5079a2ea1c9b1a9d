package n

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class k0_2(private val value: MutableState<Any?>, private val controller: InfiniteTransitionClock) {
    suspend operator fun invoke(scope: CoroutineScope) {


        var flow = Ref.FloatRef()
        // element starts at 1.0f, so the first pass skips the side-effect branch until something sets it
        // to 0.
        flow.element = 1.0f
        while (true) {

            if (flow.element == 0.0f) {
                val sideEffectFlow = snapshotFlow(DurationScaleLambda(0, scope));
                sideEffectFlow.first(PositiveScalePredicate(null));
            }


            val androidCompositionLocal = FrameLambda(value, controller, flow, scope, 1);
            // The context's InfiniteAnimationPolicy is read again on every pass.
            withInfiniteAnimationFrameNanos(androidCompositionLocal)
        }
    }


}

/*
 * Advances a Transition on every frame until cancelled. Each frame it builds a
 * TransitionFrameLambda with the duration scale read from the scope's context.
 */
package n

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class TransitionFrameLoop(private val transition: Transition<*>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Never exits normally; the loop ends only by an exception or cancellation.
        while (true) {

            var onFrame: TransitionFrameLambda = TransitionFrameLambda(transition, durationScale(scope.coroutineContext));
            withFrameNanos(onFrame)
        }
    }
}

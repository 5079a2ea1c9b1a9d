package n

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class j1_2(private val controller: Transition<*>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Never exits normally; the loop ends only by an exception or cancellation.
        while (true) {

            var vectorStep: TransitionFrameLambda = TransitionFrameLambda(controller, durationScale(scope.coroutineContext));
            withFrameNanos(vectorStep)
        }
    }
}

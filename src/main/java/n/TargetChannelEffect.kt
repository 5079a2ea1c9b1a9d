/*
 * Turns a stream of animation targets into animations. It reads the channel until the channel is
 * closed and launches one AnimateToTarget per received item in the given scope.
 */
package n

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class TargetChannelEffect(private val channel: Channel<Any?>, private val animatable: Animatable<Any?, AnimationVector>, private val animationSpec: State<Any?>, private val listener: State<Any?>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {

            // Example: with A, B and C queued, the first pass takes A, then B, and animates to B.
            // The next pass takes C, finds nothing more and animates to C.
            val target = iterator.next()
            // A failed result counts as no value, so target is used.
            var latest: Any? = channel.tryReceive().getOrNull()
            val newTarget = latest ?: target
            val animateToTarget = AnimateToTarget(newTarget, animatable, this.animationSpec, this.listener)
            // Launches one coroutine per received item; each AnimateToTarget checks the target again before
            // acting.
            scope.launch { animateToTarget() }
        }
    }
}

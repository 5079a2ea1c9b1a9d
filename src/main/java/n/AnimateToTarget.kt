/*
 * Animates an Animatable to one target, using the spec current at call time, and then hands the
 * value it reached to the listener if one is set.
 */
package n

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

class AnimateToTarget(private val target: Any?, private val animatable: Animatable<Any?, AnimationVector>, private val animationSpec: State<Any?>, private val listener: State<Any?>) {

    suspend operator fun invoke() {
        val currentTarget: Any? = animatable.targetValue

        // Acts only when target differs from animatable.targetValue, so a repeated target is ignored.
        if (target != currentTarget) {
            // animateTo throws CancellationException when another animation interrupts it, so the
            // listener only hears about animations that finish.
            animatable.animateTo(target, animationSpec.value as AnimationSpec<Any?>)
            (listener.value as ((Any?) -> Any?)?)?.let { listener ->
                listener.invoke(animatable.value);
            }
        }
    }
}

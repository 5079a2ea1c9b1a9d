/*
 * Runs one animation against an Animatable's run state and returns its end state with a reason
 * code. It seeds the internal velocity from initialVelocity, publishes the target and sets
 * isRunning. It then animates a separate AnimationFrameState built from a copy of the current
 * state, with FrameLambda handling each frame. Afterwards the internal velocity and frame time are
 * reset and isRunning is cleared.
 */
package n

import androidx.compose.animation.core.Animation
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class RunAnimationBlock(private val animatable: AnimatableRunState, private val initialVelocity: Any?, private val animation: Animation<Any?, *>, private val startTimeNanos: Long, private val block: (Any?) -> Any?) {

    suspend operator fun invoke(): AnimationRunResult {
        try {
            val internalState: AnimationFrameState = animatable.internalState
            // The cast throws if the looked-up value is not a VelocityVector.
            internalState.velocityVector = animatable.typeConverter.convertToVector.invoke(initialVelocity) as VelocityVector;
            animatable.targetValue.value = animation.targetValue;
            animatable.isRunning.value = true;
            val currentState: AnimationFrameState = animatable.internalState
            val value: Any? = currentState.value
            // A copy, so frames that change endState's velocity leave the internal state's vector
            // untouched until the reset below.
            val velocity: VelocityVector = copyVector(currentState.velocityVector)
            val lastFrameTimeNanos: Long = currentState.lastFrameTimeNanos
            // The copy carries Long.MIN_VALUE instead of currentState.lastFrameTimeNanos.
            val endState = AnimationFrameState(currentState.typeConverter, value, velocity, lastFrameTimeNanos, Long.MIN_VALUE, currentState.isRunning)
            // Only the FrameLambda given below holds this flag, so only it can set the flag during
            // the run; the flag decides the end reason.
            val boundReached = Ref.BooleanRef()
            animate(endState, animation, startTimeNanos, FrameLambda(animatable, endState, block, boundReached, 0))
            // endReason is 2 when boundReached.element is false, 1 when it is true.
            val endReason: Int = if (!boundReached.element) { 2 } else { 1 }
            // The same reset runs on success and on cancellation, so isRunning always ends false.
            animatable.internalState.velocityVector.reset()
            animatable.internalState.lastFrameTimeNanos = Long.MIN_VALUE
            animatable.isRunning.value = false;
            return AnimationRunResult(endState, endReason);
        } catch (e: CancellationException) {
            animatable.internalState.velocityVector.reset();
            animatable.internalState.lastFrameTimeNanos = Long.MIN_VALUE
            animatable.isRunning.value = false;
            throw e
        }
    }
}

package n

import androidx.compose.animation.core.Animation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Stand-ins for animation-core internals (internal or private there) that the lambdas in n/ use.

/** Animatable's inner state for runAnimation (RunAnimationBlock): converter, state, isRunning, targetValue. */
class AnimatableRunState(val typeConverter: VectorConverter, val internalState: AnimationFrameState) {
    val isRunning: MutableState<Boolean> = mutableStateOf(false)
    val targetValue: MutableState<Any?> = mutableStateOf(internalState.value)

    /** TwoWayConverter, as far as its convertToVector. */
    class VectorConverter(val convertToVector: (Any?) -> Any?)
}

/** AnimationState: converter, value, velocity, last frame and finish times, running. */
class AnimationFrameState(
    val typeConverter: AnimatableRunState.VectorConverter,
    var value: Any?,
    var velocityVector: VelocityVector,
    var lastFrameTimeNanos: Long,
    var finishedTimeNanos: Long,
    var isRunning: Boolean,
)

/** AnimationVector with its reset. */
class VelocityVector(val values: FloatArray) {
    fun reset() = values.fill(0f)
}

/** AnimationResult: end state and end reason (1 bound reached, 2 finished). */
class AnimationRunResult(val endState: AnimationFrameState, val endReason: Int)

/** InfiniteTransition's start time and the play time handed to its last frame. */
class InfiniteTransitionClock {
    var startTimeNanos = Long.MIN_VALUE
    var playTimeNanos = 0L

    fun onFrame(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos
    }
}

/**
 * The merged frame lambdas. Kind 0, Animatable.runAnimation's: copies the frame's state into the
 * animatable and hands the animatable to the caller's block. Kind 1, InfiniteTransition.run's:
 * starts the clock on the first frame or a changed duration scale, then plays the scaled time.
 */
class FrameLambda(private val p0: Any?, private val p1: Any?, private val p2: Any?, private val p3: Any?, private val kind: Int) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frame: Any?) {
        if (kind == 0) {
            // Only the value and the last frame time are copied, and no bounds are checked;
            // Animatable also copies velocity, finish time and running state, and clamps the value
            // to its bounds, ending the run when it reaches one.
            val animatable = p0 as AnimatableRunState
            val frameState = frame as AnimationFrameState
            animatable.internalState.value = frameState.value
            animatable.internalState.lastFrameTimeNanos = frameState.lastFrameTimeNanos
            (p2 as (Any?) -> Any?).invoke(animatable)
        } else {
            val now = ((p0 as MutableState<Any?>).value as State<Long>?)?.value ?: frame as Long
            val transition = p1 as InfiniteTransitionClock
            val scale = p2 as Ref.FloatRef
            val current = durationScale((p3 as CoroutineScope).coroutineContext)
            if (transition.startTimeNanos == Long.MIN_VALUE || scale.element != current) {
                transition.startTimeNanos = now
                scale.element = current
            }
            // A zero scale plays nothing here, whereas InfiniteTransition skips its animations to
            // their end, and on a restart it also resets them.
            if (scale.element != 0f) {
                transition.onFrame(((now - transition.startTimeNanos) / scale.element).toLong())
            }
        }
    }
}

/** Kind 0 of a merged lambda: the scope's duration scale. */
class DurationScaleLambda(kind: Int, private val scope: CoroutineScope) : () -> Float {
    override fun invoke(): Float = durationScale(scope.coroutineContext)
}

/** The suspend predicate { it > 0f }. */
class PositiveScalePredicate(completion: Continuation<*>?) : suspend (Float) -> Boolean {
    override suspend fun invoke(scale: Float): Boolean = scale > 0f
}

/** Animation-core's internal AnimationVector copy. */
fun copyVector(vector: VelocityVector): VelocityVector = VelocityVector(vector.values.copyOf())

/**
 * Animation-core's internal AnimationState.animate: one frame per withFrameNanos, the state set to
 * the animation's value at the play time and handed to block, until the animation finishes.
 */
suspend fun animate(state: AnimationFrameState, animation: Animation<Any?, *>, startTimeNanos: Long, block: (AnimationFrameState) -> Unit) {
    // Unlike animation-core's animate, the play time is not divided by the duration scale, and
    // velocityVector and finishedTimeNanos are never updated.
    var start = startTimeNanos
    do {
        withFrameNanos { now ->
            if (start == Long.MIN_VALUE) start = now
            state.value = animation.getValueFromNanos(now - start)
            state.lastFrameTimeNanos = now
            state.isRunning = !animation.isFinishedFromNanos(now - start)
            block(state)
        }
    } while (state.isRunning)
}

/** Animation-core's internal durationScale: the context's MotionDurationScale, 1 without one. */
fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

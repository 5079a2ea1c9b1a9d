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

/** Animatable's inner state for runAnimation (b_2): converter, state, isRunning, targetValue. */
class d_2(val a: TwoWay, val c: n_2) {
    val d: MutableState<Boolean> = mutableStateOf(false)
    val e: MutableState<Any?> = mutableStateOf(c.value)

    /** TwoWayConverter, as far as its convertToVector. */
    class TwoWay(val a: (Any?) -> Any?)
}

/** AnimationState: converter, value, velocity, last frame and finish times, running. */
class n_2(val B: d_2.TwoWay, var value: Any?, var D: r_2, var E: Long, var F: Long, var G: Boolean)

/** AnimationVector with its reset. */
class r_2(val values: FloatArray) {
    fun d() = values.fill(0f)
}

/** AnimationResult: end state and end reason (1 bound reached, 2 finished). */
class k_2(val a: n_2, val b: Int)

/** InfiniteTransition's start time and the play time handed to its last frame. */
class m0_2 {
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
class a_2(private val p0: Any?, private val p1: Any?, private val p2: Any?, private val p3: Any?, private val kind: Int) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frame: Any?) {
        if (kind == 0) {
            val animatable = p0 as d_2
            val frameState = frame as n_2
            animatable.c.value = frameState.value
            animatable.c.E = frameState.E
            (p2 as (Any?) -> Any?).invoke(animatable)
        } else {
            val now = ((p0 as MutableState<Any?>).value as State<Long>?)?.value ?: frame as Long
            val transition = p1 as m0_2
            val scale = p2 as Ref.FloatRef
            val current = durationScale((p3 as CoroutineScope).coroutineContext)
            if (transition.startTimeNanos == Long.MIN_VALUE || scale.element != current) {
                transition.startTimeNanos = now
                scale.element = current
            }
            if (scale.element != 0f) {
                transition.onFrame(((now - transition.startTimeNanos) / scale.element).toLong())
            }
        }
    }
}

/** Kind 0 of a merged lambda: the scope's duration scale. */
class i0_2(kind: Int, private val scope: CoroutineScope) : () -> Float {
    override fun invoke(): Float = durationScale(scope.coroutineContext)
}

/** The suspend predicate { it > 0f }. */
class j0_2(completion: Continuation<*>?) : suspend (Float) -> Boolean {
    override suspend fun invoke(scale: Float): Boolean = scale > 0f
}

/** Animation-core's internal AnimationVector copy. */
fun copyVector(vector: r_2): r_2 = r_2(vector.values.copyOf())

/**
 * Animation-core's internal AnimationState.animate: one frame per withFrameNanos, the state set to
 * the animation's value at the play time and handed to block, until the animation finishes.
 */
suspend fun animate(state: n_2, animation: Animation<Any?, *>, startTimeNanos: Long, block: (n_2) -> Unit) {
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
fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

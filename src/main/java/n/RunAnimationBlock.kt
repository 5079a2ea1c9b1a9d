package n

import androidx.compose.animation.core.Animation
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class b_2(private val channelController: AnimatableRunState, private val cacheKey: Any?, private val tabIndex: Animation<Any?, *>, private val timeout: Long, private val block: (Any?) -> Any?) {

    suspend operator fun invoke(): AnimationRunResult {
        try {
            val holder: AnimationFrameState = channelController.internalState
            // The cast throws if the looked-up value is not a VelocityVector.
            holder.velocityVector = channelController.typeConverter.convertToVector.invoke(cacheKey) as VelocityVector;
            channelController.targetValue.value = tabIndex.targetValue;
            channelController.isRunning.value = true;
            val current: AnimationFrameState = channelController.internalState
            val state: Any? = current.value
            val ref: VelocityVector = copyVector(current.velocityVector)
            val list: Long = current.lastFrameTimeNanos
            // The copy carries Long.MIN_VALUE instead of current.lastFrameTimeNanos.
            val response = AnimationFrameState(current.typeConverter, state, ref, list, Long.MIN_VALUE, current.isRunning)
            val cat = Ref.BooleanRef()
            animate(response, tabIndex, timeout, FrameLambda(channelController, response, block, cat, 0))
            // acc is 2 when cat.element is false, 1 when it is true.
            val acc: Int = if (!cat.element) { 2 } else { 1 }
            // The same reset runs on success and on cancellation, so isRunning always ends false.
            channelController.internalState.velocityVector.reset()
            channelController.internalState.lastFrameTimeNanos = Long.MIN_VALUE
            channelController.isRunning.value = false;
            return AnimationRunResult(response, acc);
        } catch (e: CancellationException) {
            channelController.internalState.velocityVector.reset();
            channelController.internalState.lastFrameTimeNanos = Long.MIN_VALUE
            channelController.isRunning.value = false;
            throw e
        }
    }
}

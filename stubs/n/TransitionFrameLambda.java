package n;

import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the frame lambda of animation-core's Transition.animateTo: hands each frame and the
 * duration scale to the transition (its onFrame is internal, so only Java can call it).
 */
public final class TransitionFrameLambda implements Function1<Long, Unit> {
    private final Transition<?> transition;
    private final float durationScale;

    public TransitionFrameLambda(Transition<?> transition, float durationScale) {
        this.transition = transition;
        this.durationScale = durationScale;
    }

    @Override
    public Unit invoke(Long frameTimeNanos) {
        transition.onFrame$animation_core_release(frameTimeNanos, durationScale);
        return Unit.INSTANCE;
    }
}

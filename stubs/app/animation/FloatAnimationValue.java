package app.animation;

/** Stand-in for a float animation value (DispatchTask kind 1). */
public final class FloatAnimationValue implements AnimationValue {
    private final float value;

    public FloatAnimationValue(float value) {
        this.value = value;
    }

    public float value() {
        return value;
    }
}

package app.animation;

/** Stand-in for an animation value type (DispatchTask kind 1). */
public interface AnimationValue {
}

package app.animation;

/** Stand-in for an unidentified animation owner (DispatchTask kind 1): holds its state. */
public class AnimationHost {
    public AnimationState state;
}

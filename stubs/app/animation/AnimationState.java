package app.animation;

/** Stand-in for an unidentified animation's state (DispatchTask kind 1). */
public class AnimationState {
    public boolean settled;
    public int units;
    public final Holder holder = new Holder();

    public boolean isSettled() {
        return settled;
    }

    /** Progress scaled by 100000. */
    public int progressUnits() {
        return units;
    }

    public static final class Holder {
        public Object current;
    }
}

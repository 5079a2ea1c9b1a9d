/*
 * Builds a table indexed by Lifecycle.Event ordinal in which ON_PAUSE holds 1 and every other
 * event holds 0, for switch statements over events.
 */
package app.config;

// Maps lifecycle events to their switch case numbers.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}

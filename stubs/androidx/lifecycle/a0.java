package androidx.lifecycle;

/**
 * Stand-in for a shrinker's grab-bag of static helpers (not a lifecycle class): only the members
 * the code calls.
 */
public final class a0 {
    private a0() {
    }

    /** Unidentified call whose result the code drops (DispatchTask kind 6); it changes nothing. */
    public static void O(Object value) {
    }

    /** One step of a data class hash: adds the string's hash, then multiplies. */
    public static int z(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}

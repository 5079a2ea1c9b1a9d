package app.base;

/** The data-class hash step a shrinker pulled out into a static helper. */
public final class Hashing {
    private Hashing() {
    }

    /** One step of a data class hash: adds the string's hash, then multiplies. */
    public static int hashStep(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}

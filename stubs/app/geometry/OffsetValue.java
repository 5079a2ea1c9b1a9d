package app.geometry;

/** Stand-in for compose's Offset (a value class Java cannot use): x in the high 32 float bits, y low. */
public final class OffsetValue {
    public static final long ORIGIN = 0L;
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

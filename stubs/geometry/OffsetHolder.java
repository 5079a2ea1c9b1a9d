package geometry;

/** Stand-in for Compose's Offset value class: x and y packed in one long (x high, y low). */
public final class OffsetHolder {
    private OffsetHolder() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}

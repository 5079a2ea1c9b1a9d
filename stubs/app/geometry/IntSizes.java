package app.geometry;

/** Stand-in for compose's IntSize.toSize (Java cannot call it): packed ints to packed floats. */
public final class IntSizes {
    private IntSizes() {
    }

    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}

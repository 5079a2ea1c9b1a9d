package app.metrics;

/** Stand-in for compose's boxed IntSize: width in the high 32 bits, height low. */
public final class PixelSize {
    public final long packed;

    public PixelSize(long packed) {
        this.packed = packed;
    }
}

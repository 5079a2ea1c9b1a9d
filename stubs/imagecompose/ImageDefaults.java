package imagecompose;

/** Compose's DrawScope.DefaultFilterQuality (FilterQuality.Low = 1), a value class Java cannot read. */
public final class ImageDefaults {
    public static final int defaultQuality = 1;

    private ImageDefaults() {
    }
}

package units;

/** The help labels' font size, a packed TextUnit (see w.c1_2.P). */
public final class TextScale {
    public final long size;

    public TextScale(long size) {
        this.size = size;
    }
}

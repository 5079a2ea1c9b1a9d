/*
 * An immutable holder for one packed size value, set once at construction.
 */
package units;

/** The help labels' font size, a packed TextUnit (see units.TextUnitHelpers.sp). */
public final class TextScale {
    public final long size;

    public TextScale(long size) {
        this.size = size;
    }
}

package app.geometry;

import androidx.compose.ui.geometry.Rect;

/** Stand-in for compose's Rect(offset, size) (Java cannot call it); both packed as float pairs. */
public final class Rects {
    private Rects() {
    }

    public static Rect rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Rect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}

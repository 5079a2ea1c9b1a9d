package app.text;

/**
 * Stand-in for compose's TextRange, whose members Java cannot call: start in the high 32 bits of
 * the packed long, end in the low 32.
 */
public final class TextSpan {
    public final long packed;

    public TextSpan(long packed) {
        this.packed = packed;
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }

    public static int end(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSpan && ((TextSpan) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

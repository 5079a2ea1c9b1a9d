package app.ranges;

/** Stand-in for kotlin's ClosedFloatingPointRange as the inlined coerceIn reads it. */
public class ClosedSpan {
    public double from;
    public double to;

    public Comparable start() {
        return from;
    }

    public Comparable endInclusive() {
        return to;
    }

    public static boolean isAtMost(Comparable a, Comparable b) {
        return a.compareTo(b) <= 0;
    }
}

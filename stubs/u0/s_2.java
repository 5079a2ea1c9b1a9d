package u0;

/** Compose's Color.Black (b) and Color.White (c), as the packed longs of the Color value class. */
public final class s_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;

    private s_2() {
    }
}

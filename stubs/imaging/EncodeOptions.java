package imaging;

/** Stand-in for Glide's Options (not on the class path); only passed along. */
public final class EncodeOptions {
}

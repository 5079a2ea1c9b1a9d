package deps;

/** Stand-in for a lazily built library value (not served); only passed along. */
public interface LazyValue {
}

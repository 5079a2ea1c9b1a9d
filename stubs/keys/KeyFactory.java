package keys;

/** Stand-in for a library key factory (not served); only passed along. */
public interface KeyFactory {
}

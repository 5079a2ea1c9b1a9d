package loader;

/** Stand-in for Glide's MultiModelLoaderFactory (not on the class path); only passed along. */
public interface LoaderRegistry {
}

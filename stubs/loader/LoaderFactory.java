package loader;

/** Stand-in for Glide's ModelLoaderFactory (not on the class path). */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}

package loader;

/** Stand-in for Glide's UriLoader (not on the class path): local Uris through a fetcher factory. */
public final class UriModelLoader implements Loader {
    /**
     * The factory is dropped, whereas Glide's UriLoader keeps it.
     */
    public UriModelLoader(UriFetcherFactory factory) {
    }
}

package loader;

/** Stand-in for Glide's UriLoader (not on the class path): local Uris through a fetcher factory. */
public final class UriModelLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriModelLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}

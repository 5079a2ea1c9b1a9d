package loader;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader (not on the class path): assets through a fetcher factory. */
public final class AssetLoader implements Loader {
    /**
     * Both arguments are dropped, whereas Glide's AssetUriLoader keeps them.
     */
    public AssetLoader(AssetManager assetManager, AssetFetcherFactory factory) {
    }
}

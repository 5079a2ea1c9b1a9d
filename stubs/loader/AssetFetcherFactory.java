package loader;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (not on the class path). */
public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.AssetPathFetcher createAssetFetcher(AssetManager assetManager, String assetPath);
}

package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Stand-in for Glide's merged asset-path fetchers (not on the class path); kind 1 is the stream fetcher. */
public final class AssetPathFetcher implements DataFetcher {
    /**
     * The arguments are dropped here; Glide's fetcher keeps the manager and path to open the
     * asset.
     */
    public AssetPathFetcher(AssetManager assetManager, String assetPath, int kind) {
    }
}

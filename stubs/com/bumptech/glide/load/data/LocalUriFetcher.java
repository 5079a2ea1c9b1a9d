package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for Glide's merged local-Uri fetchers (not on the class path); kind 1 is the stream fetcher. */
public final class LocalUriFetcher implements DataFetcher {
    /**
     * The arguments are dropped here; Glide's fetcher keeps the resolver and Uri to open the data.
     */
    public LocalUriFetcher(ContentResolver contentResolver, Uri uri, int kind) {
    }
}

package loader;

import android.net.Uri;

/** Stand-in for Glide's UriLoader.LocalUriFetcherFactory (not on the class path). */
public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher createFetcher(Uri uri);
}

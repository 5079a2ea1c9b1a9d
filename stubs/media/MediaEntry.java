package media;

import android.net.Uri;

/** Stand-in for media3's MediaItem: the item a player plays, by its uri. */
public final class MediaEntry {
    public final Uri uri;

    private MediaEntry(Uri uri) {
        this.uri = uri;
    }

    public static MediaEntry fromUri(String uri) {
        return new MediaEntry(Uri.parse(uri));
    }
}

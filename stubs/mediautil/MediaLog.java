package mediautil;

import android.util.Log;

/** Stand-in for media3's Log. */
public final class MediaLog {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}

package logging;

import android.util.Log;

/** Stand-in for Crashlytics' Logger (not served): debug lines go to the log when its tag allows. */
public final class CrashLogger {
    public static final CrashLogger defaultLogger = new CrashLogger("FirebaseCrashlytics");
    public final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String text, Throwable throwable) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, text, throwable);
        }
    }
}

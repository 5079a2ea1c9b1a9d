package mediautil;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for media3's SystemHandlerWrapper: a Handler on the player's looper. */
public final class HandlerRef {
    public final Handler handler;

    public HandlerRef(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}

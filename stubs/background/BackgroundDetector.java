package background;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for play-services' BackgroundDetector (not served): the app goes to the background
 * when its UI is hidden and comes back when an activity is created or resumed.
 */
public final class BackgroundDetector implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final BackgroundDetector INSTANCE = new BackgroundDetector();
    /**
     * Nothing in this stub registers the detector or sets registered; play-services'
     * initialize(Application) registers it for lifecycle and memory callbacks and records that it
     * did.
     */
    public boolean registered;
    private final AtomicBoolean inBackground = new AtomicBoolean();
    private final ArrayList<BackgroundStateListener> listeners = new ArrayList<>();

    public void addListener(BackgroundStateListener listener) {
        synchronized (INSTANCE) {
            listeners.add(listener);
        }
    }

    private void onBackgroundChanged(boolean background) {
        synchronized (INSTANCE) {
            for (BackgroundStateListener listener : listeners) {
                listener.notifyBackgroundState(background);
            }
        }
    }

    private void onForeground() {
        if (inBackground.compareAndSet(true, false)) {
            onBackgroundChanged(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onForeground();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onForeground();
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN && inBackground.compareAndSet(false, true)) {
            onBackgroundChanged(true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}

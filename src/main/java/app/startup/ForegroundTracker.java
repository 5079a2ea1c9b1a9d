/*
 * Keeps one process-wide listener that forwards foreground and background changes to each
 * FirebaseApp's background listeners. initialize registers BackgroundDetector with the Application
 * once and adds the tracker as its listener. When the app comes to the foreground,
 * notifyBackgroundState asks each listener's app to register a heartbeat.
 */
package app.startup;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import background.BackgroundDetector;
import background.BackgroundStateListener;

import heartbeat.HeartBeatController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

final public class ForegroundTracker implements BackgroundStateListener {

    public static final AtomicReference<ForegroundTracker> instance = new AtomicReference<>();

    /**
     * Does nothing when the application context is not an Application. Repeated calls after the
     * first successful one also do nothing.
     */
    public static void initialize(final Context context) {
        if (context.getApplicationContext() instanceof Application) {
            final Application application = (Application) context.getApplicationContext();
            if (ForegroundTracker.instance.get() == null) {
                final ForegroundTracker foregroundTracker = new ForegroundTracker();
                // compareAndSet lets only one of several racing callers install its tracker.
                // Losers skip registration, so the listener is added at most once.
                if (ForegroundTracker.instance.compareAndSet(null, foregroundTracker)) {
                    final BackgroundDetector appForegroundState = BackgroundDetector.INSTANCE;
                    // Locking the detector keeps two callers from both seeing registered as false
                    // and registering the callbacks twice.
                    synchronized (appForegroundState) {
                        if (!appForegroundState.registered) {
                            application.registerActivityLifecycleCallbacks(appForegroundState);
                            application.registerComponentCallbacks(appForegroundState);
                            appForegroundState.registered = true;
                        }
                    }
                    appForegroundState.addListener(foregroundTracker);
                }
            }
        }
    }

    @Override
    public final void notifyBackgroundState(final boolean isBackground) {
        // Holds FirebaseApp.lock while iterating, and reads the instances through a copied list.
        synchronized (FirebaseApp.lock) {
            final List<FirebaseApp> firebaseApps =
                    new ArrayList<>(FirebaseApp.instances.values());
            for (final FirebaseApp app : firebaseApps) {
                // Apps whose listenersEnabled flag is false are skipped entirely.
                if (app.listenersEnabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (final AppStateListener listener : (CopyOnWriteArrayList<AppStateListener>) app.backgroundListeners) {
                        final FirebaseApp target = listener.app;
                        if (!isBackground) {
                            ((HeartBeatController) target.heartBeatController.get()).registerHeartBeat();
                        } else {
                            target.getClass();
                        }
                    }
                }
            }
        }
    }

}

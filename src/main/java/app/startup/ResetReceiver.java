/*
 * Broadcast receiver that, on its first broadcast, re-initializes every known FirebaseApp and then
 * unregisters itself.
 */
package app.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

final public class ResetReceiver extends BroadcastReceiver {
    public final Context appContext;

    public ResetReceiver(final Context appContext) {
        this.appContext = appContext;
    }

    static public final AtomicReference<ResetReceiver> receiverInstance = new AtomicReference<>();

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Initialization runs under FirebaseApp.lock, so it does not overlap other code that holds
        // the same lock while reading the instances.
        synchronized (FirebaseApp.lock) {
            for (final FirebaseApp app : (Iterable<FirebaseApp>) FirebaseApp.instances.values()) {
                app.initialize();
            }
        }
        // Unregistering through the stored appContext means a registration made on that context
        // delivers at most one broadcast.
        appContext.unregisterReceiver(this);
    }

}

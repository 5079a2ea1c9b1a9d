package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Firebase's HeartBeatInfoStorage (package-private there): the app's heartbeat preferences. */
public final class HeartBeatStorage {
    public final SharedPreferences preferences;

    public HeartBeatStorage(Context context, String persistenceKey) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }
}

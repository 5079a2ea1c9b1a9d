package settings;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Firebase's DataCollectionConfigStorage (not served): the app's common preferences. */
public final class SettingsStorage {
    public final SharedPreferences preferences;

    public SettingsStorage(Context context, String persistenceKey) {
        this.preferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
    }
}

package fontprovider;

import android.database.Cursor;
import android.net.Uri;

/** Stand-in for androidx.core FontProvider.ContentQueryWrapper (private there). */
public interface ProviderQuery {
    Cursor query(Uri uri, String[] columns, String[] selectionArgs);

    void close();
}

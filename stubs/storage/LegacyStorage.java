package storage;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** Stand-in for androidx.core WindowInsetsCompat.BuilderImpl20 (private there): the platform insets to copy. */
public final class LegacyStorage {
    public final WindowInsets insets;

    public LegacyStorage() {
        // Starts with no insets at all, where androidx.core's builder tries to create an empty
        // platform WindowInsets by reflection.
        insets = null;
    }

    public LegacyStorage(WindowInsetsCompat insets) {
        this.insets = insets.toWindowInsets();
    }
}

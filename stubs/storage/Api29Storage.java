package storage;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** Stand-in for androidx.core WindowInsetsCompat.BuilderImpl29 (private there): a platform insets builder. */
public final class Api29Storage {
    public final WindowInsets.Builder builder;

    public Api29Storage() {
        builder = new WindowInsets.Builder();
    }

    public Api29Storage(WindowInsetsCompat insets) {
        // Hands toWindowInsets straight to the platform builder, whereas androidx.core falls back
        // to an empty WindowInsets.Builder when that call gives null.
        builder = new WindowInsets.Builder(insets.toWindowInsets());
    }
}

package window;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import insets.InsetsController;

/** Stand-in for WindowInsetsControllerCompat as the code reaches it (its impl field). */
public final class WindowController {
    public final Object insets;

    public WindowController(Window window, View view) {
        this.insets = new InsetsController(WindowCompat.getInsetsController(window, view));
    }
}

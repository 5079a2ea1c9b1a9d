package insets;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Stand-in for WindowInsetsControllerCompat's private Impl: shows or hides the system bars. */
public final class InsetsController {
    public final WindowInsetsControllerCompat compat;

    public InsetsController(WindowInsetsControllerCompat compat) {
        this.compat = compat;
    }

    /**
     * Fixed to the system bars; Impl's show and hide take any inset types.
     */
    public void showBars() {
        compat.show(WindowInsetsCompat.Type.systemBars());
    }

    public void hideBars() {
        compat.hide(WindowInsetsCompat.Type.systemBars());
    }
}

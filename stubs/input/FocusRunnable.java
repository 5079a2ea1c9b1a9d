package input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for androidx.core SoftwareKeyboardControllerCompat's show task (private there): kind 0 shows the keyboard. */
public final class FocusRunnable implements Runnable {
    public final View view;

    /**
     * kind is never stored, so run shows the keyboard whatever kind is given.
     */
    public FocusRunnable(View view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}

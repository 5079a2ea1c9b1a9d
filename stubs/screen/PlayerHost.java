package screen;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import window.WindowController;

/** Stand-in for what the player's effect captures: the window's insets controller, if any. */
public final class PlayerHost {
    public final WindowController controller;

    public PlayerHost(View view) {
        Context context = view.getContext();
        this.controller = context instanceof Activity ? new WindowController(((Activity) context).getWindow(), view) : null;
    }
}

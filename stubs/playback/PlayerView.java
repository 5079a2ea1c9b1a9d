package playback;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for media3's PlayerView: a plain dark-grey placeholder, set apart from the black screen, holding its player. */
public final class PlayerView extends View {
    public PlayerApi player;

    public PlayerView(Context context) {
        super(context);
        // Only paints a dark-grey background, where media3's PlayerView shows the attached
        // player's video surface and playback controls.
        setBackgroundColor(Color.DKGRAY);
    }
}

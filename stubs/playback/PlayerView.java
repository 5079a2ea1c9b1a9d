package playback;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for media3's PlayerView: a plain black placeholder holding its player. */
public final class PlayerView extends View {
    public PlayerApi player;

    public PlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }
}

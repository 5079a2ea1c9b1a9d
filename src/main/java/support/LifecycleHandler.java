/*
 * Pauses the player on one lifecycle event and ignores every other event.
 */
package support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.config.LifecycleSwitchMap;

import playback.PlayerApi;
import playback.PlayerImpl;

/**
 * Lifecycle observer of the main screen's player: when the screen pauses, so does the player.
 */
public final class LifecycleHandler implements LifecycleEventObserver {
    public final PlayerApi player;

    public LifecycleHandler(PlayerApi player) {
        this.player = player;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only the event that the switch map maps to 1 acts here; in the player test, pausing the
        // activity leaves playWhenReady false.
        if (LifecycleSwitchMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()] == 1) {
            // The cast requires a PlayerImpl; any other PlayerApi throws ClassCastException here.
            PlayerImpl impl = (PlayerImpl) this.player;
            impl.verifyThread();
            int focus = impl.audioFocus.updateFocus(impl.getPlaybackState(), false);
            // The focus result is passed on as is, and the second argument is 1 when the focus
            // result is 1, otherwise 2.
            impl.updatePlayWhenReady(focus, focus != 1 ? 2 : 1, false);
        }
    }
}

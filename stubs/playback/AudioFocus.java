package playback;

/**
 * Stand-in for media3's AudioFocusManager with no audio attributes set, so focus is never requested:
 * the player command follows play-when-ready (1 play, -1 do not play).
 */
public final class AudioFocus {
    public Object control;

    public int updateFocus(int playbackState, boolean playWhenReady) {
        return playWhenReady ? 1 : -1;
    }

    public void abandonFocus() {
    }
}

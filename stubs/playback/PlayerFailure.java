package playback;

/** Stand-in for media3's ExoPlaybackException (not served), with its cause. */
public final class PlayerFailure extends Exception {
    public PlayerFailure(int type, Throwable cause, int errorCode) {
        // type and errorCode are dropped, whereas ExoPlaybackException keeps both.
        super(cause);
    }
}

package playback;

/** Stand-in for media3's ExoPlaybackException (not served): its type, cause and error code. */
public final class PlayerFailure extends Exception {
    public final int type;
    public final int errorCode;

    public PlayerFailure(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}

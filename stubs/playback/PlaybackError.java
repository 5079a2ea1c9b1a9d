package playback;

/** Stand-in for media3's PlaybackException: the error a player reports to its listeners. */
public class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}

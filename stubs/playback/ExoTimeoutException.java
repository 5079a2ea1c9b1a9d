package playback;

/** Stand-in for media3's ExoTimeoutException (not served); operation 1 is the player release. */
public final class ExoTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        // Operations 2 and 3 get the undefined-timeout message here, though media3 gives each its
        // own message.
        super(timeoutOperation == 1 ? "Player release timed out." : "Undefined timeout.");
        this.timeoutOperation = timeoutOperation;
    }
}

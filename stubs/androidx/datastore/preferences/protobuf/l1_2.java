package androidx.datastore.preferences.protobuf;

/**
 * Stand-in for media3's ExoTimeoutException (not served), which the code imports under this
 * package by mistake; operation 1 is the player release.
 */
public final class l1_2 extends RuntimeException {
    public final int timeoutOperation;

    public l1_2(int timeoutOperation) {
        super(timeoutOperation == 1 ? "Player release timed out." : "Undefined timeout.");
        this.timeoutOperation = timeoutOperation;
    }
}

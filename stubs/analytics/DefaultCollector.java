package analytics;

import mediautil.HandlerRef;

/** Stand-in for media3's DefaultAnalyticsCollector: released on its handler after the player. */
public final class DefaultCollector implements Collector {
    public final HandlerRef handler;
    public boolean released;

    public DefaultCollector(HandlerRef handler) {
        this.handler = handler;
    }

    /**
     * Only sets the flag; media3's collector here also reports the player released to its
     * listeners and releases them.
     */
    public void releaseInternal() {
        released = true;
    }
}

package support;

import analytics.DefaultCollector;

/** Stand-in for an R8-merged media3 Runnable; kind 9 is DefaultAnalyticsCollector's release. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ((DefaultCollector) target).releaseInternal();
        }
    }
}

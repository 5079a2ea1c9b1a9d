package bandwidth;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for media3's DefaultBandwidthMeter: measures nothing, keeps its event listeners. */
public final class DefaultMeter implements Meter {
    public final Dispatcher dispatcher = new Dispatcher();

    /** media3's BandwidthMeter.EventListener.EventDispatcher. */
    public static final class Dispatcher {
        public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

        /**
         * Duplicates stay here; media3's addListener first removes the listener's earlier entry.
         */
        public void addListener(Object listener) {
            listeners.add(listener);
        }

        public void removeListener(Object listener) {
            listeners.remove(listener);
        }
    }
}

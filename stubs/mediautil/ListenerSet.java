package mediautil;

import events.EventAction;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for media3's ListenerSet: an event sent while another is being delivered waits until
 * that delivery ends, so listeners see events in the order they happened.
 */
public final class ListenerSet {
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean released;

    public void add(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }

    /**
     * eventFlag is ignored, whereas media3's ListenerSet records it per listener for its
     * iteration-finished event, which this stub never sends.
     */
    public void sendEvent(int eventFlag, EventAction event) {
        boolean delivering = !pending.isEmpty();
        for (Object listener : listeners) {
            pending.add(() -> {
                if (listeners.contains(listener)) {
                    event.invoke(listener);
                }
            });
        }
        if (delivering) {
            return;
        }
        while (!pending.isEmpty()) {
            pending.peekFirst().run();
            pending.removeFirst();
        }
    }

    public void release() {
        listeners.clear();
        released = true;
    }
}

package listeners;

/** Stand-in for a media3 listener holder (not served): the listener its event is sent to. */
public final class ListenerEntry {
    public final Listener listener;

    public ListenerEntry(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onEvent();
    }
}

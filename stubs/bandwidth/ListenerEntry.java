package bandwidth;

import events.BandwidthListener;

/** Stand-in for media3's bandwidth HandlerAndListener (private there): a listener and whether it was released. */
public final class ListenerEntry {
    public final BandwidthListener listener;
    public boolean released;

    public ListenerEntry(BandwidthListener listener) {
        this.listener = listener;
    }
}

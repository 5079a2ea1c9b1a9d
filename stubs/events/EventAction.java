package events;

/** Stand-in for media3's ListenerSet.Event (not served): one event sent to one listener. */
public interface EventAction {
    void invoke(Object listener);
}

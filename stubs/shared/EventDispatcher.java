package shared;

import java.util.function.Consumer;

/** Stand-in for media3's AudioRendererEventListener.EventDispatcher (not served): its handler and listener. */
public final class EventDispatcher {
    public Object handler;
    public Consumer<Exception> listener;
}

package media;

import player.EventFlags;

/** Stand-in for media3's ListenerSet.IterationFinishedEvent (not served). */
public interface MediaCallback {
    void handle(Object listener, EventFlags flags);
}

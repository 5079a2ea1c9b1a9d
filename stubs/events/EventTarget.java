package events;

/** Stand-in for media3's DrmSessionEventListener.EventDispatcher (not served): the DRM key events. */
public interface EventTarget {
    void onLoaded();

    void onRestored();

    void onCleared();
}

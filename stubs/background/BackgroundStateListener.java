package background;

/** Stand-in for play-services' BackgroundDetector.BackgroundStateChangeListener (not served). */
public interface BackgroundStateListener {
    void notifyBackgroundState(boolean isBackground);
}

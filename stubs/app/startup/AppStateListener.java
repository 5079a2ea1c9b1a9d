package app.startup;

/** Stand-in for FirebaseApp's background-state listener (Firebase is not served): the app it belongs to. */
public final class AppStateListener {
    public final FirebaseApp app;

    public AppStateListener(FirebaseApp app) {
        this.app = app;
    }
}

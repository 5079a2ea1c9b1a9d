package app.startup;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import components.ComponentRuntime;

import heartbeat.HeartBeatController;

import inject.Supplier;

/**
 * Stand-in for FirebaseApp (Firebase is not served): the named apps, each with its components,
 * its background-state listeners and its heartbeat controller.
 */
public final class FirebaseApp {
    public static final Object lock = new Object();
    public static final Map<String, FirebaseApp> instances = new HashMap<>();

    public final String name;
    public final ComponentRuntime components;
    /** Automatic resource management: only then do background changes reach the listeners. */
    public final AtomicBoolean listenersEnabled = new AtomicBoolean();
    public final CopyOnWriteArrayList<AppStateListener> backgroundListeners = new CopyOnWriteArrayList<>();
    public final Supplier heartBeatController;

    /** Registers the app under its name; its heartbeat controller comes from its components. */
    public FirebaseApp(String name, ComponentRuntime components) {
        this.name = name;
        this.components = components;
        this.heartBeatController = () -> components.get(HeartBeatController.class);
        backgroundListeners.add(new AppStateListener(this));
        synchronized (lock) {
            // A second app with the same name silently replaces the first here, whereas Firebase's
            // initializeApp rejects a duplicate name.
            instances.put(name, this);
        }
    }

    /**
     * Encodes only the name, whereas Firebase's key also appends a plus sign and the encoded
     * application id.
     */
    public String getPersistenceKey() {
        return Base64.encodeToString(name.getBytes(Charset.forName("UTF-8")), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public void initialize() {
        ((HeartBeatController) heartBeatController.get()).registerHeartBeat();
    }
}

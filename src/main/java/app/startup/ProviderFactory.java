/*
 * Supplies one of three objects chosen by kind, built from two values captured at construction.
 */
package app.startup;

import android.content.Context;

import components.Component;
import components.ComponentRuntime;

import containers.RestrictedContainer;

import events.EventPublisher;

import heartbeat.HeartBeatStorage;

import inject.Supplier;

import settings.SettingsStorage;

public final class ProviderFactory implements Supplier {
    public final int kind;
    public final Object second;
    public final Object first;

    // kind selects which object is built from the two captured values.
    @Override
    public final Object get() {
        switch (this.kind) {
            // Builds settings storage from the app's persistence key and the context.
            case 0: {
                FirebaseApp app = (FirebaseApp) this.first;
                Context context = (Context) this.second;
                String persistenceKey = app.getPersistenceKey();
                EventPublisher publisher = (EventPublisher) app.components.get(EventPublisher.class);
                return new SettingsStorage(context, persistenceKey);
            }
            case 1: {
                // Builds a component by calling its own factory with a RestrictedContainer tied to
                // that component and runtime.
                ComponentRuntime runtime = (ComponentRuntime) this.first;
                Component component = (Component) this.second;
                runtime.getClass();
                return component.factory.create(new RestrictedContainer(component, runtime));
            }
            // Kind 2 and any other value build heartbeat storage from the context and the
            // persistence key.
            default: {
                Context context = (Context) this.second;
                String persistenceKey = (String) this.first;
                return new HeartBeatStorage(context, persistenceKey);
            }
        }
    }

    /**
     * Convenience form fixed to kind 2. Note that it stores the persistence key in first and the
     * context in second.
     */
    public ProviderFactory(Context context, String persistenceKey) {
        this.kind = 2;
        this.second = context;
        this.first = persistenceKey;
    }

    /**
     * The argument order is (first, kind, second). The casts in get throw ClassCastException if
     * the values do not match the chosen kind.
     */
    public ProviderFactory(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

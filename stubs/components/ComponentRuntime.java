package components;

import java.util.HashMap;
import java.util.Map;

import inject.Supplier;

/** Stand-in for Firebase's ComponentRuntime (not served): instance providers by qualified type. */
public final class ComponentRuntime {
    public final Map<Qualified, Supplier> providers = new HashMap<>();

    public Object get(Class<?> type) {
        return get(Qualified.unqualified(type));
    }

    /** null when nothing provides the type, as in Firebase. */
    public Object get(Qualified type) {
        Supplier provider = providers.get(type);
        return provider == null ? null : provider.get();
    }
}

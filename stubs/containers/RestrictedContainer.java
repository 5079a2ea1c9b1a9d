package containers;

import components.Component;
import components.ComponentRuntime;
import components.Qualified;

/** Stand-in for Firebase's RestrictedComponentContainer (package-private there): one component's view of the runtime. */
public final class RestrictedContainer {
    public final ComponentRuntime runtime;

    public RestrictedContainer(Component component, ComponentRuntime runtime) {
        this.runtime = runtime;
    }

    /**
     * Any type goes to the runtime here; Firebase throws DependencyException for undeclared
     * dependencies.
     */
    public Object get(Qualified type) {
        return runtime.get(type);
    }
}

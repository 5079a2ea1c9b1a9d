package components;

/** Stand-in for Firebase's Component (not served): the factory that builds it. */
public final class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}

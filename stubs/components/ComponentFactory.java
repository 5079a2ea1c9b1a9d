package components;

import containers.RestrictedContainer;

/** Stand-in for Firebase's ComponentFactory (not served). */
public interface ComponentFactory {
    Object create(RestrictedContainer container);
}

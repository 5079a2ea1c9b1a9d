package inject;

/** Stand-in for javax.inject.Provider (not on the class path). */
public interface InstanceProvider {
    Object get();
}

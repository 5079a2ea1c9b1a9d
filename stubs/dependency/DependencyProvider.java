package dependency;

/** Stand-in for dagger's Factory / javax.inject.Provider (not on the class path). */
public interface DependencyProvider {
    Object get();
}

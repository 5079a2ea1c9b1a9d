package state;

/** Stand-in for an unidentified library's enabled-state provider. */
public interface StateProvider {
    boolean isEnabled();
}

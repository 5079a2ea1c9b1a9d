package inject;

/** Stand-in for Firebase's inject.Provider (not served). */
public interface Supplier {
    Object get();
}

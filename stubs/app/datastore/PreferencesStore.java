package app.datastore;

/** Stand-in for datastore's preferences delegate (not on the class path): the store's name. */
public class PreferencesStore {
    public String name;
}

package app.wrapper;

/** Stand-in for the library entry type the wrapper's default 16-slot vector holds (not identified). */
public final class PendingEntry {
}

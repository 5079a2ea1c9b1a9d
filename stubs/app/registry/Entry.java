package app.registry;

/** Stand-in for the entry handed to Owner.handlers (DispatchTask kind 8). */
public class Entry {
}

package app.registry;

import java.util.function.Consumer;

/** Stand-in for an unidentified owner whose handlers take entries (DispatchTask kind 8). */
public class Owner {
    public Consumer<Entry> handlers;
}

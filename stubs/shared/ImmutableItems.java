package shared;

import java.util.Collections;
import java.util.List;

/** Stand-in for Guava's ImmutableList as media3 uses it (only the empty list is taken). */
public final class ImmutableItems {
    public static final ImmutableItems EMPTY = new ImmutableItems(Collections.emptyList());
    public final List<Object> items;

    public ImmutableItems(List<Object> items) {
        this.items = items;
    }
}

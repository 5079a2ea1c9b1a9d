package app.widgets;

/**
 * Stand-in for the merged lambda `{ it.key == key }` that removes finished items; the merged class
 * keeps no key, so kind 1 matches items whose key is null.
 */
public final class ItemPredicate {
    public ItemPredicate(int kind) {
    }

    public Object check(Object item) {
        return ((PendingList.Item) item).key == null;
    }
}

package app.widgets;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;

/** Stand-in for material3's private FadeInFadeOutState: current key, items, recompose scope. */
public class PendingList {
    public Object owner;
    public ArrayList<Object> items = new ArrayList<>();
    public RecomposeScope scope;

    /** An animated item and its key. */
    public static class Item {
        public Object key;

        public Item(Object key) {
            this.key = key;
        }
    }
}

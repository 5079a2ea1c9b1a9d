package loader;

import bridge.Delegate;

/** Stand-in for Glide's ByteArrayLoader (not on the class path): bytes through a converter. */
public final class ByteArrayModelLoader implements Loader {
    /**
     * Both arguments are dropped, whereas Glide's ByteArrayLoader keeps its converter.
     */
    public ByteArrayModelLoader(int kind, Delegate converter) {
    }
}

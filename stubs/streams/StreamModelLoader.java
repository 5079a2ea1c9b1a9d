package streams;

import bridge.Delegate;

import loader.Loader;

/** Stand-in for a Glide stream model loader (not on the class path). */
public final class StreamModelLoader implements Loader {
    public StreamModelLoader(Delegate delegate) {
    }
}

package graphics;

import coil.ImageLoader;

/**
 * Stand-in for Coil's process-wide image loader singleton (the `coil` artifact's Coil object, which
 * is not on the class path): the shared loader and the lock it is created under.
 */
public final class ImageLoaderHolder {
    public static ImageLoader instance;
    public static final Object lock = new Object();

    private ImageLoaderHolder() {
    }
}

package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.wrapper.ObjectWrapper;

/**
 * Stand-in for androidx.core TypefaceCompat's private statics: the base implementation (the
 * wrapper's tag 5), the typeface cache and the resource key.
 */
public final class TypefaceStore {
    public static final ObjectWrapper impl = new ObjectWrapper(5);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private TypefaceStore() {
    }

    public static String createResourceUid(Resources resources, int id, String path, int style) {
        return resources.getResourcePackageName(id) + "-" + path + "-" + style;
    }
}

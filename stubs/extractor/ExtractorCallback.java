package extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Stand-in for media3's extension constructor supplier (DefaultExtractorsFactory, not served). */
public interface ExtractorCallback {
    Constructor createExtractorConstructor()
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}

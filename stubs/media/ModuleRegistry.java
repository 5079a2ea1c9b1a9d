package media;

import java.util.HashSet;

/** Stand-in for media3's MediaLibraryInfo: the registered module names, as logged on release. */
public final class ModuleRegistry {
    public static final HashSet<String> registered = new HashSet<>();
    public static String registeredNames = "media3.common";

    static {
        registered.add("media3.common");
    }
}

package config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Crashlytics' AutoValue builders of a native library's build id (arch, libraryName,
 * buildId) and of a thread (name, importance, frames); Crashlytics is not served. Built values
 * are read-only maps by JSON name.
 */
public final class ConfigBuilder {
    public Object first;
    public Object second;
    public Object third;

    public ConfigBuilder(int kind) {
    }

    public Map<String, Object> buildLibrary() {
        return record("arch", first, "libraryName", second, "buildId", third);
    }

    public Map<String, Object> buildThread() {
        return record("name", first, "importance", second, "frames", third);
    }

    /** Names and values in pairs; as AutoValue does, a missing (null) value fails the build. */
    public static Map<String, Object> record(Object... namesAndValues) {
        StringBuilder missing = new StringBuilder();
        Map<String, Object> values = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] == null) {
                missing.append(' ').append(namesAndValues[i]);
            }
            values.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return Collections.unmodifiableMap(values);
    }
}

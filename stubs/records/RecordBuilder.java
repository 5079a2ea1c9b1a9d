package records;

import config.ConfigBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Crashlytics' AutoValue builder of a binary image (not served); only the uuid may be left out. */
public final class RecordBuilder {
    public String name;
    public Long size;
    public String uuid;
    public Long baseAddress;

    public RecordBuilder(int kind) {
    }

    /**
     * Returns a read-only map of the four values rather than a binary image object, and keeps uuid
     * even when it is null.
     */
    public Map<String, Object> build() {
        Map<String, Object> values = new LinkedHashMap<>(ConfigBuilder.record("baseAddress", baseAddress, "size", size, "name", name));
        values.put("uuid", uuid);
        return Collections.unmodifiableMap(values);
    }
}

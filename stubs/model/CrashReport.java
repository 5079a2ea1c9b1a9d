package model;

import java.nio.charset.Charset;
import java.util.Map;

/** Stand-in for Crashlytics' CrashlyticsReport (not served): the report's fields by JSON name. */
public final class CrashReport {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public final Map<String, Object> values;

    public CrashReport(Map<String, Object> values) {
        this.values = values;
    }
}

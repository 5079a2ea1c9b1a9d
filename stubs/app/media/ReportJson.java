package app.media;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.CrashReport;

/**
 * Stand-in for Crashlytics' CrashlyticsReportJsonTransform helpers and its report JSON encoder
 * (not served). Objects are read into maps by name and arrays into lists.
 */
public final class ReportJson {
    public static final Encoder ENCODER = new Encoder();

    private ReportJson() {
    }

    /** Any JSON value: objects become maps, arrays lists, numbers longs or doubles. */
    public static Object parseObject(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> values = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    values.put(reader.nextName(), parseObject(reader));
                }
                reader.endObject();
                return values;
            }
            case BEGIN_ARRAY:
                return parseArray(reader, ReportJson::parseObject);
            case NUMBER: {
                String number = reader.nextString();
                return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    /** A custom attribute: its key and value. */
    public static Object parseRecord(JsonReader reader) throws IOException {
        return parseFields(reader, "key", "value");
    }

    /** A stack frame. */
    public static Object parseFrame(JsonReader reader) throws IOException {
        return parseFields(reader, "pc", "symbol", "file", "offset", "importance");
    }

    public static List<Object> parseArray(JsonReader reader, JsonParser parser) throws IOException {
        List<Object> values = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            values.add(parser.parse(reader));
        }
        reader.endArray();
        return Collections.unmodifiableList(values);
    }

    /**
     * Gives a map of whichever known fields are present, whereas Crashlytics builds typed report
     * objects and fails when a required field is missing.
     */
    private static Map<String, Object> parseFields(JsonReader reader, String... names) throws IOException {
        List<String> known = java.util.Arrays.asList(names);
        Map<String, Object> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (known.contains(name)) {
                values.put(name, parseObject(reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return Collections.unmodifiableMap(values);
    }

    public static final class Encoder {
        public String encode(CrashReport report) {
            StringWriter out = new StringWriter();
            try (JsonWriter writer = new JsonWriter(out)) {
                write(writer, report.values);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toString();
        }

        private static void write(JsonWriter writer, Object value) throws IOException {
            if (value instanceof Map) {
                writer.beginObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    write(writer.name(String.valueOf(entry.getKey())), entry.getValue());
                }
                writer.endObject();
            } else if (value instanceof List) {
                writer.beginArray();
                for (Object item : (List<?>) value) {
                    write(writer, item);
                }
                writer.endArray();
            } else if (value instanceof Number) {
                writer.value((Number) value);
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else if (value == null) {
                writer.nullValue();
            } else {
                writer.value(value.toString());
            }
        }
    }
}

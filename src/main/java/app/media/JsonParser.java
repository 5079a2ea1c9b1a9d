/*
 * Declares a single-method callback that reads one value from a streaming JSON reader.
 */
package app.media;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser {
	Object parse(JsonReader aReader) throws IOException;
}

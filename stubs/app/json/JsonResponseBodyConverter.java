package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Stand-in for the JSON library's response-body converter (not public in the served artifact):
 * reads the whole body with the given adapter.
 */
public final class JsonResponseBodyConverter implements Converter<ResponseBody, Object> {
    private final Gson gson;
    private final TypeAdapter<?> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<?> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(ResponseBody body) throws IOException {
        // The body is closed even when opening the reader fails; Retrofit's Gson converter opens
        // the reader before its try.
        try (ResponseBody value = body) {
            JsonReader reader = gson.newJsonReader(value.charStream());
            Object result = adapter.read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        }
    }
}

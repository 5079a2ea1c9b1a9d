/*
 * Serializes one value to UTF-8 JSON with the adapter chosen by the factory and wraps the bytes in
 * an OkHttp request body tagged as JSON. Writing goes into an in-memory okio buffer, so the whole
 * body exists before the request is sent.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class JsonRequestBodyConverter implements Converter<Object, RequestBody> {

    public static final MediaType MEDIA_TYPE;
    public static final Charset UTF_8;
    public final Gson gson;
    public final TypeAdapter adapter;

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        super();

        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(Object value) throws IOException {
        Buffer buffer = new Buffer();

        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                buffer.outputStream(),
                UTF_8);

        JsonWriter jsonWriter = new JsonWriter(outputStreamWriter);
        // With nulls not serialized, object fields whose value is null are left out of the JSON
        // instead of being written as null.
        jsonWriter.setSerializeNulls(false);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes the OutputStreamWriter, which flushes its pending
        // characters into the buffer; reading the buffer before this would miss them.
        jsonWriter.close();

        ByteString content = buffer.readByteString();

        Intrinsics.checkNotNullParameter(content, "content");

        return RequestBody.create(MEDIA_TYPE, content);
    }

}

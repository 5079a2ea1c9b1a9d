/*
 * Supplies Retrofit with converters that turn request objects into JSON bodies and response bodies
 * back into objects, both through one shared Gson instance. For each declared type, the factory
 * asks Gson for a type adapter and hands it, with the Gson, to the matching converter class.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        super();

        this.gson = gson;
    }

    // Converter for request bodies.
    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Wrapping the reflective Type in a TypeToken keeps generic arguments, so a List<Channel>
        // gets an adapter for channels rather than for raw objects.
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);

        return new JsonRequestBodyConverter(gson, adapter);
    }

    // Converter for response bodies.
    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);

        return new JsonResponseBodyConverter(gson, adapter);
    }
}

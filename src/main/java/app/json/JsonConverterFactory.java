package app.json;

import bc.o_2;
import bc.p_2;
import bc.y0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import q9.d_2;

import y9.l_2;
import y9.s_2;

/**
 * Builds converters from the gson instance given at construction. Each call looks up an adapter
 * for the requested type.
 */
public final class JsonConverterFactory extends o_2 {
    public final l_2 gson;

    public JsonConverterFactory(l_2 gson) {
        super();

        this.gson = gson;
    }

    // Converter for request bodies.
    @Override
    public final p_2 a(Type type) {
        ea.a_2<Object> typeToken = new ea.a_2<>(type);
        l_2 gson = this.gson;
        s_2 adapter = gson.b(typeToken);

        return new JsonRequestBodyConverter(gson, adapter);
    }

    // Converter for response bodies.
    @Override
    public final p_2 b(
            Type type,
            Annotation[] annotations,
            y0_2 retrofit) {
        // The annotations and the third argument are ignored. Only the type decides which adapter
        // is used.
        ea.a_2<Object> typeToken = new ea.a_2<>(type);
        l_2 gson = this.gson;
        s_2 adapter = gson.b(typeToken);

        return new d_2(gson, adapter);
    }
}

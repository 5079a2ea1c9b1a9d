package app.json;

import bc.p_2;

import ha.l_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import app.flow2.BufferOutputStream;

import nb.e0_2;
import nb.w_2;

import y9.s_2;

import zb.h_2;
import zb.k_2;

/**
 * Serializes a value to JSON in an in-memory buffer and returns it as a body with a UTF-8 JSON
 * media type.
 */
public final class JsonRequestBodyConverter implements p_2 {

    public static final w_2 MEDIA_TYPE;
    public static final Charset UTF_8;
    public final y9.l_2 gson;
    public final s_2 adapter;

    static {
        Pattern pattern = w_2.d;
        MEDIA_TYPE = l_2.x("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(y9.l_2 gson, s_2 adapter) {
        super();

        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object v(Object value) {
        h_2 buffer = new h_2();

        // Characters are encoded as UTF-8 on their way into the buffer, matching the charset
        // declared in MEDIA_TYPE.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                new BufferOutputStream(buffer),
                UTF_8);

        fa.b_2 jsonWriter = new fa.b_2(outputStreamWriter);
        jsonWriter.H = false;
        adapter.c(jsonWriter, value);
        jsonWriter.close();

        // The buffer is read only after the writer is closed, so output written by the adapter is
        // not read before writing ends.
        k_2 content = buffer.M();

        n8.a_2.B(content, "content");

        return new e0_2(MEDIA_TYPE, content);
    }

}

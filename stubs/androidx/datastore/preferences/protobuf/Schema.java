package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** Stand-in for datastore's shaded protobuf Schema (package-private there): writes a message's fields. */
public interface Schema {
    void writeTo(Object message, Object writer) throws IOException;
}

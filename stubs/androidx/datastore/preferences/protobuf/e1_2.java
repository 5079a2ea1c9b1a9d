package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** Stand-in for datastore's shaded protobuf Schema (package-private there): writes a message's fields. */
public interface e1_2 {
    void d(Object message, Object writer) throws IOException;
}

package androidx.datastore.preferences.protobuf;

/** Stand-in for datastore's shaded protobuf ByteString (not on the class path): immutable bytes. */
public final class h_2 {
    final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}

package androidx.datastore.preferences.protobuf;

/** Stand-in for datastore's shaded protobuf ByteString (not on the class path): immutable bytes. */
public final class ByteString {
    final byte[] bytes;

    /**
     * A public constructor; protobuf's ByteString has none and is built through copyFrom.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}

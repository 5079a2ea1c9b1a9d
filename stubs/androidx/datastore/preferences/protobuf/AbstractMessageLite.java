package androidx.datastore.preferences.protobuf;

/** Stand-in for datastore's shaded protobuf AbstractMessageLite (not on the class path). */
public abstract class AbstractMessageLite {
    /** The message's encoded length under the schema that writes it. */
    public abstract int getSerializedSize(Schema schema);
}

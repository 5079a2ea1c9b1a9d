package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for datastore's shaded protobuf CodedOutputStream (datastore is not on the class path):
 * writes tagged fields in the protobuf wire format straight to a stream. c is the writer wrapper
 * that nested messages are written through.
 */
public final class o_2 {
    public Object c;
    private final OutputStream out;

    public o_2(OutputStream out) {
        this.out = out;
    }

    /** writeTag: field number and wire type in one varint. */
    public void U(int fieldNumber, int wireType) throws IOException {
        varint((fieldNumber << 3 | wireType) & 0xFFFFFFFFL);
    }

    /** writeUInt32 */
    public void V(int fieldNumber, int value) throws IOException {
        U(fieldNumber, 0);
        varint(value & 0xFFFFFFFFL);
    }

    /** writeInt32: a negative value is sign-extended to ten bytes. */
    public void O(int fieldNumber, int value) throws IOException {
        U(fieldNumber, 0);
        varint(value);
    }

    /** writeUInt64 */
    public void X(long value, int fieldNumber) throws IOException {
        U(fieldNumber, 0);
        varint(value);
    }

    /** writeBool */
    public void G(int fieldNumber, boolean value) throws IOException {
        U(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    /** writeFixed32, little-endian. */
    public void K(int fieldNumber, int value) throws IOException {
        U(fieldNumber, 5);
        fixed(value, 4);
    }

    /** writeFixed64, little-endian. */
    public void M(long value, int fieldNumber) throws IOException {
        U(fieldNumber, 1);
        fixed(value, 8);
    }

    /** writeBytes: length, then the bytes. */
    public void I(int fieldNumber, h_2 value) throws IOException {
        U(fieldNumber, 2);
        varint(value.bytes.length);
        out.write(value.bytes);
    }

    /** writeMessage: length, then the message through its schema. */
    public void Q(int fieldNumber, b_2 message, e1_2 schema) throws IOException {
        U(fieldNumber, 2);
        varint(message.getSerializedSize(schema));
        schema.d(message, c);
    }

    private void varint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void fixed(long value, int byteCount) throws IOException {
        for (int i = 0; i < byteCount; i++) {
            out.write((int) (value >> (8 * i)) & 0xFF);
        }
    }
}

package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for datastore's shaded protobuf CodedOutputStream (datastore is not on the class path):
 * writes tagged fields in the protobuf wire format straight to a stream. wrapper is the writer
 * wrapper that nested messages are written through.
 */
public final class CodedOutputStream {
    public Object wrapper;
    private final OutputStream out;

    /**
     * Writes go straight to out with no buffer and no flush, whereas protobuf's CodedOutputStream
     * buffers and is made by newInstance.
     */
    public CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    /** Field number and wire type in one varint. */
    public void writeTag(int fieldNumber, int wireType) throws IOException {
        varint((fieldNumber << 3 | wireType) & 0xFFFFFFFFL);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        varint(value & 0xFFFFFFFFL);
    }

    /** A negative value is sign-extended to ten bytes. */
    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        varint(value);
    }

    /**
     * The value comes before the field number here and in writeFixed64, the reverse of protobuf's
     * order.
     */
    public void writeUInt64(long value, int fieldNumber) throws IOException {
        writeTag(fieldNumber, 0);
        varint(value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    /** Little-endian. */
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        fixed(value, 4);
    }

    /** Little-endian. */
    public void writeFixed64(long value, int fieldNumber) throws IOException {
        writeTag(fieldNumber, 1);
        fixed(value, 8);
    }

    /** Length, then the bytes. */
    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, 2);
        varint(value.bytes.length);
        out.write(value.bytes);
    }

    /** Length, then the message through its schema. */
    public void writeMessage(int fieldNumber, AbstractMessageLite message, Schema schema) throws IOException {
        writeTag(fieldNumber, 2);
        varint(message.getSerializedSize(schema));
        schema.writeTo(message, wrapper);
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

/*
 * Tests ObjectWrapper, which, depending on its int kind or its constructor argument, matches fonts
 * or classifies image MIME types. It can also write protobuf fields over a CodedOutputStream, read
 * a Base64 parcel into a packed text unit, or pool buffers with a bound. The writer cases check
 * exact wire bytes, each tag being the field number shifted left by three with the wire type in
 * the low three bits.
 */
package app.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.os.Parcel;
import android.util.Base64;

import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Schema;

import cache.PooledBuffer;

import common.Format;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {

    static FontInfo font(int weight, boolean italic) {
        // Only weight and italic matter to the matcher, and the other fields are fixed.
        return new FontInfo(Uri.EMPTY, 0, weight, italic, 0);
    }

    @Test
    public void bestFontWeighsTheWeightDistanceDoubleAgainstOneForItalicAndKeepsTheFirstOnTies() {
        ObjectWrapper fonts = new ObjectWrapper(5);
        FontInfo upright600 = font(600, false);
        FontInfo italic700 = font(700, true);
        // Bold italic: 100 * 2 + 1 = 201 against 0.
        assertSame(italic700, fonts.findBestFont(3, new FontInfo[]{upright600, italic700}));
        // Regular: 400 italic scores 1, 500 upright 200.
        FontInfo italic400 = font(400, true);
        assertSame(italic400, fonts.findBestFont(0, new FontInfo[]{font(500, false), italic400}));
        // Bold upright: 600 upright and 800 upright both score 200; the first stays.
        FontInfo upright800 = font(800, false);
        assertSame(upright600, fonts.findBestFont(1, new FontInfo[]{upright600, upright800}));
        // No candidates give null.
        assertNull(ObjectWrapper.selectBestMatch(new Object[0], 0, fonts));
    }

    static int flags(String mimeType) {
        Format format = new Format();
        format.mimeType = mimeType;
        return new ObjectWrapper(0).getImageTypeFlags(format);
    }

    @Test
    public void imageTypeFlagsAreFourForDecodableImagesOneForOtherImagesAndZeroOtherwise() {
        assertEquals(0, flags(null));
        assertEquals(0, flags("video/mp4"));
        assertEquals(4, flags("image/png"));
        assertEquals(4, flags("image/jpeg"));
        assertEquals(4, flags("image/heif"));
        assertEquals(1, flags("image/gif"));
        // A type outside image/ still gets flag 1 here.
        assertEquals(1, flags("application/x-image-uri"));
    }

    interface Write {
        void to(ObjectWrapper writer) throws Exception;
    }

    /**
     * Runs one write against a wrapper over a fresh stream and returns the bytes the stream
     * received.
     */
    static byte[] bytes(Write write) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write.to(new ObjectWrapper(new CodedOutputStream(out)));
        return out.toByteArray();
    }

    static byte[] b(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Test
    public void fieldWritersTagEachValueAndZigzagTheSignedOnes() throws Exception {
        // Tag 0x08 is field 1 with wire type 0, and zigzag maps -1 to 1 and 1 to 2.
        assertArrayEquals(b(0x08, 0x01), bytes(w -> w.writeSInt32(1, -1)));
        assertArrayEquals(b(0x08, 0x02), bytes(w -> w.writeSInt32(1, 1)));
        // Argument order differs by method: here the value comes first, so field 2 gives tag 0x10,
        // and zigzag maps -2 to 3.
        assertArrayEquals(b(0x10, 0x03), bytes(w -> w.writeSInt64(-2L, 2)));
        // A negative int32 is sign-extended to 64 bits, which takes ten varint bytes.
        assertArrayEquals(b(0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), bytes(w -> w.writeInt32(1, -1)));
        // 300 is 0b1_0010_1100, so the low seven bits 0x2C with the continuation bit make 0xAC,
        // followed by 2.
        assertArrayEquals(b(0x08, 0xAC, 0x02), bytes(w -> w.writeUInt32(1, 300)));
        // Field 3 with wire type 1 gives 0x19, followed by the IEEE bits of 1.0,
        // 0x3FF0000000000000, little-endian, and the float below uses wire type 5, (4 shl 3) or 5
        // = 0x25.
        assertArrayEquals(b(0x19, 0, 0, 0, 0, 0, 0, 0xF0, 0x3F), bytes(w -> w.writeDouble(1.0, 3)));
        assertArrayEquals(b(0x25, 0, 0, 0x80, 0x3F), bytes(w -> w.writeFloat(1f, 4)));
        // Fixed32 also uses wire type 5, so field 1 is 0x0D and -1 is four 0xFF bytes.
        assertArrayEquals(b(0x0D, 0xFF, 0xFF, 0xFF, 0xFF), bytes(w -> w.writeSFixed32(1, -1)));
        assertArrayEquals(b(0x38, 0x02), bytes(w -> w.writeEnum(7, 2)));
        // A group's body is written through the wrapper between start (3) and end (4) tags.
        AbstractMessageLite message = new AbstractMessageLite() {
            @Override
            public int getSerializedSize(Schema schema) {
                return 2;
            }
        };
        // Field 6 with wire types 3 and 4 gives 0x33 and 0x34, and the body is field 5 as a
        // varint, tag 0x28, with true written as 1.
        assertArrayEquals(b(0x33, 0x28, 0x01, 0x34),
                bytes(w -> w.writeGroup(6, (m, writer) -> ((ObjectWrapper) writer).writeBool(5, true), message)));
    }

    /**
     * Marshals a unit marker byte and a float, then Base64-encodes the parcel with default flags.
     */
    static String parcel(int unit, float value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeByte((byte) unit);
        parcel.writeFloat(value);
        String base64 = Base64.encodeToString(parcel.marshall(), 0);
        parcel.recycle();
        return base64;
    }

    @Test
    public void aBase64ParcelReadsAsATextUnitOfTheMarkedTypeOrUnspecified() {
        // The marker goes into the high 32 bits and the float's IEEE bits into the low ones, and
        // 12.5f is 0x41480000, so marker 1 gives 0x141480000.
        assertEquals(0x141480000L, new ObjectWrapper(parcel(1, 12.5f)).readLongValue());
        assertEquals(0x241480000L, new ObjectWrapper(parcel(2, 12.5f)).readLongValue());
        ObjectWrapper unmarked = new ObjectWrapper(parcel(0, 12.5f));
        // Marker 0 yields 0x7FC00000, the IEEE canonical NaN bit pattern, with zero in the high
        // bits.
        assertEquals(0x7FC00000L, unmarked.readLongValue());
        // The float after an unknown marker is left unread.
        assertEquals(4, unmarked.getDataAvailable());
    }

    @Test
    public void bufferPoolReusesRecycledBuffersInOrderAndKeepsAtMostTen() {
        ObjectWrapper pool = new ObjectWrapper(18);
        PooledBuffer first = pool.obtainBuffer();
        // An empty pool makes a new buffer on each obtain.
        assertNotSame(first, pool.obtainBuffer());
        pool.recycleBuffer(first);
        for (int i = 0; i < 10; i++) {
            pool.recycleBuffer(new PooledBuffer());
        }
        // Eleven buffers were recycled, but only ten are kept.
        assertEquals(10, ((ArrayDeque<?>) pool.payload).size());
        // The oldest recycled buffer comes out first, so the pool hands buffers out in the order
        // they came back, and the eleventh was the one dropped.
        assertSame(first, pool.obtainBuffer());
    }
}

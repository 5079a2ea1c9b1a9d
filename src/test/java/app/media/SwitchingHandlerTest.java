/*
 * Tests SwitchingHandler, whose integer kind picks what one class does: parse JSON objects into
 * maps, rank media codecs by name, or decode image bytes with their EXIF rotation applied. The
 * parse cases show that known fields keep their JSON types and that unknown fields are skipped
 * whole. They also show nested lists read through a handler of another kind, and a null field or
 * bad Base64 rejected. The codec cases change Build.VERSION.SDK_INT through reflection and restore
 * it afterwards.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.JsonReader;

import androidx.exifinterface.media.ExifInterface;

import codec.CodecInfo;

import image.ImageDecodeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwitchingHandlerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Feeds the JSON text to a new handler of the given kind through a JsonReader, so each call
     * builds its own handler.
     */
    static Object parse(int kind, String json) throws Exception {
        return new SwitchingHandler(kind).parse(new JsonReader(new StringReader(json)));
    }

    @Test
    public void parseReadsKnownFieldsSkipsUnknownOnesAndDecodesTheUuid() throws Exception {
        // The nested object and array under x are consumed and dropped, so only the three known
        // keys land in the map.
        Map<?, ?> library = (Map<?, ?>) parse(2, "{\"libraryName\":\"libfoo.so\",\"x\":{\"y\":[1]},\"arch\":\"arm64\",\"buildId\":\"abc\"}");
        assertEquals("arm64", library.get("arch"));
        assertEquals("libfoo.so", library.get("libraryName"));
        assertEquals("abc", library.get("buildId"));
        assertEquals(3, library.size());

        // Kind 3 reads its frames through kind-5 handlers.
        Map<?, ?> thread = (Map<?, ?>) parse(3, "{\"name\":\"main\",\"importance\":4,\"frames\":[{\"pc\":16,\"symbol\":\"f\",\"z\":0}]}");
        assertEquals("main", thread.get("name"));
        // importance stays an Integer, while pc, size and baseAddress below come back as Long.
        assertEquals(4, thread.get("importance"));
        Map<?, ?> frame = (Map<?, ?>) ((java.util.List<?>) thread.get("frames")).get(0);
        assertEquals(16L, frame.get("pc"));
        assertEquals("f", frame.get("symbol"));
        assertEquals(2, frame.size());

        Map<?, ?> image = (Map<?, ?>) parse(4, "{\"name\":\"libc.so\",\"size\":1024,\"uuid\":\"YWJjZA==\",\"baseAddress\":4096,\"q\":true}");
        assertEquals("libc.so", image.get("name"));
        assertEquals(1024L, image.get("size"));
        // The uuid field is Base64-decoded into text before it is stored.
        assertEquals("abcd", image.get("uuid"));
        assertEquals(4096L, image.get("baseAddress"));
    }

    @Test
    public void parseRefusesANullFieldAndAMalformedUuid() {
        assertThrows(IllegalStateException.class, () -> parse(2, "{\"libraryName\":null,\"arch\":\"a\",\"buildId\":\"b\"}"));
        assertThrows(IllegalStateException.class, () -> parse(3, "{\"name\":null}"));
        // A one-character Base64 string cannot be decoded, and the decoder's
        // IllegalArgumentException reaches the caller unwrapped.
        assertThrows(IllegalArgumentException.class, () -> parse(4, "{\"name\":\"n\",\"size\":1,\"uuid\":\"Y\",\"baseAddress\":2}"));
    }

    @Test
    public void scorePrefersGoogleCodecsAndKind14RanksTheRawMtkDecoderLastBeforeSdk26() {
        SwitchingHandler byDefault = new SwitchingHandler(0);
        // Under kind 0 only the first of these three names scores 1, and the others, the
        // c2.android one included, score 0.
        assertEquals(1, byDefault.score(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(0, byDefault.score(new CodecInfo("c2.android.aac.decoder")));
        assertEquals(0, byDefault.score(new CodecInfo("OMX.qcom.x")));

        SwitchingHandler raw = new SwitchingHandler(14);
        // Kind 14 gives 1 to both names ending in raw.decoder, whichever prefix they carry.
        assertEquals(1, raw.score(new CodecInfo("c2.android.raw.decoder")));
        assertEquals(1, raw.score(new CodecInfo("OMX.google.raw.decoder")));
        assertEquals(0, raw.score(new CodecInfo("OMX.qcom.x")));
        // At the test's default SDK level the vendor raw decoder scores 0 like any other codec,
        // and the block below shows it falling to -1 on SDK 25.
        assertEquals(0, raw.score(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field shared by every test in the sandbox, hence the finally that
        // puts the old value back.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            assertEquals(-1, raw.score(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
            assertEquals(0, raw.score(new CodecInfo("OMX.qcom.x")));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void decodeOrientedRefusesUndecodableDataAndAppliesTheExifRotation() throws Exception {
        byte[] junk = {1, 2, 3, 4, 5};
        // The message reports both the array length and the length that was asked to be decoded.
        ImageDecodeException e = assertThrows(ImageDecodeException.class, () -> SwitchingHandler.decodeOriented(3, junk));
        assertEquals("Could not decode image data with BitmapFactory. (data.length = 5, input length = 3)", e.getMessage());

        File file = folder.newFile("a.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        byte[] jpeg = Files.readAllBytes(file.toPath());
        // Seven trailing zero bytes are added, and decodeOriented is given only jpeg.length, so it
        // must decode that prefix and ignore the rest.
        byte[] padded = Arrays.copyOf(jpeg, jpeg.length + 7);

        Bitmap rotated = SwitchingHandler.decodeOriented(jpeg.length, padded);
        // The 8 by 4 bitmap rotated by 90 degrees becomes 4 wide and 8 high.
        assertEquals(4, rotated.getWidth());
        assertEquals(8, rotated.getHeight());
    }
}

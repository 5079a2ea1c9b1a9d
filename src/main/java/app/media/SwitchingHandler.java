/*
 * Bundles many unrelated callback roles into one class, where the kind fixed at construction picks
 * the branch each switching method runs (dispatch, score, invoke, parse and
 * createExtractorConstructor). No other state is shared, so the methods can be called in any order
 * and one instance can serve several interfaces at once. The parse branches read JSON objects
 * field by field into builders, and the thread branch nests a kind-5 instance to read each frame.
 * A static helper decodes image bytes and applies their EXIF rotation. The extractor-factory
 * methods ignore their arguments and return this or a fixed extractor.
 */
package app.media;

import listeners.ListenerEntry;

import extractors.DefaultExtractor;

import model.CrashReport;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import parsing.ParserFactory;

import androidx.exifinterface.media.ExifInterface;

import extractor.Extractor;
import extractor.ExtractorCallback;
import extractor.ExtractorFactory;

import player.EventFlags;
import player.PlayerListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import util.Transformer;
import util.PairedCallback;
import util.SimpleCallback;

import playback.ExoTimeoutException;
import playback.PlayerFailure;

import stats.StatsListener;

import channel.ChannelController;

import events.EventAction;
import events.EventTarget;

import media.MediaCallback;

import config.ConfigBuilder;

import image.ImageDecodeException;

import codec.CodecInfo;
import codec.CodecScorer;

import records.RecordBuilder;

import support.ParserConfig;


public final class SwitchingHandler implements JsonParser, ChannelController, Transformer, PairedCallback, SimpleCallback, EventAction, CodecScorer, ExtractorCallback, ExtractorFactory, MediaCallback {
    /**
     * Read-only selector compared against the case labels in every switch below; a value matching
     * no label takes each method's default branch.
     */
    public final int kind;

    public SwitchingHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Decodes only the first length bytes of data, so the array may be larger than the image.
     */
    public static Bitmap decodeOriented(int length, byte[] data) throws ImageDecodeException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        // BitmapFactory returns null rather than throwing for unreadable data, so the null check
        // turns that into a checked exception that reports both lengths.
        if (bitmap == null) {
            throw new ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")");
        }

        final ExifInterface exif;
        // EXIF is read from a fresh stream over the same byte range because BitmapFactory consumed
        // none of it; try-with-resources closes the stream.
        try (InputStream inputStream = new ByteArrayInputStream(data, 0, length)) {
            exif = new ExifInterface(inputStream);
        } catch (IOException e) {
            throw new ImageDecodeException(e);
        }

        // Degrees come from the EXIF orientation tag, for example 0, 90, 180 or 270; zero means no
        // copy is made.
        int orientation = exif.getRotationDegrees();

        if (orientation != 0) {
            Matrix matrix = new Matrix();
            // A 90 degree rotation of a 400x300 bitmap yields a new 300x400 bitmap; filter false
            // keeps it unsmoothed.
            matrix.postRotate(orientation);
            bitmap =
                Bitmap.createBitmap(
                    bitmap, /* x= */ 0, /* y= */ 0, bitmap.getWidth(), bitmap.getHeight(), matrix, /* filter= */ false);
        }

        return bitmap;
    }

    @Override
    public void run() {
        // No-op
    }

    @Override
    public Object apply(Object value) {
        // A value that is not a CrashReport throws ClassCastException here.
        CrashReport request = (CrashReport)value;
        String jsonStr = ReportJson.ENCODER.encode(request);
        // The encoded JSON text is returned as UTF-8 bytes.
        return jsonStr.getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public ExtractorFactory setParserFactory(ParserFactory parserFactory) {
        // Ignores the factory and returns this, so chained configuration calls still compile and
        // end on the same instance.
        return this;
    }

    @Override
    public void dispatch(Object object) {
        // Kinds 8, 9 and 10 expect an EventTarget; every other kind expects a ListenerEntry and
        // fires its listener.
        switch (kind) {
            case 8:
                ((EventTarget) object).onLoaded();
                return;

            case 9:
                ((EventTarget) object).onRestored();
                return;

            case 10:
                ((EventTarget) object).onCleared();
                return;

            default:
                ((ListenerEntry) object).listener.onEvent();
                return;
        }
    }

    @Override
    public int score(Object object) {
        // Higher scores are better; the default branch accepts only one prefix, while kind 14 also
        // accepts a second prefix and can return -1.
        switch (kind) {
            default: {
                CodecInfo info = (CodecInfo)object;
                // Prefer OMX.google decoders.
                return info.name.startsWith("OMX.google") ? 1 : 0;
            }

            case 14: {
                CodecInfo info = (CodecInfo)object;
                String name = info.name;
                // For example "c2.android.aac.decoder" scores 1 under kind 14 but 0 under any
                // other kind.
                if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
                    return 1;
                }

                // The raw MTK audio decoder ranks last below SDK 26.
                return Build.VERSION.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
            }
        }
    }

    @Override
    public void handle(Object key, EventFlags translator) {
        StatsListener debugger = (StatsListener)key;
    }

    public Extractor[] createExtractors() {
        // Every extractor built here shares the factory's default config.
        ParserConfig novelLoader = ParserFactory.DEFAULT_CONFIG;
        // Always returns a fresh one-element array, so callers can keep or change it without
        // affecting later calls.
        return new Extractor[]{new DefaultExtractor(32, novelLoader)};
    }

    @Override
    public ExtractorFactory setFlag(boolean parallelA) {
        return this;
    }

    @Override
    public void invoke(Object listener) {
        // Kind 5 reports a timeout failure to the listener; every other kind asks it to refresh.
        switch (kind) {
            case 5: {
                PlayerListener playerListener = (PlayerListener)listener;
                ExoTimeoutException timeout = new ExoTimeoutException(1);
                // The timeout is wrapped as the cause of the failure passed to onFailure.
                PlayerFailure failure = new PlayerFailure(2, timeout, 1003);
                playerListener.onFailure(failure);
                return;
            }

            default: {
                PlayerListener playerListener = (PlayerListener)listener;
                playerListener.onRefresh();
                return;
            }
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and headers are not consulted; the result is the same as the no-argument
        // overload.
        return createExtractors();
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        // Each branch expects the reader positioned at the start of one value and leaves it just
        // past that value.
        switch (kind) {
            case 0: {
                return ReportJson.parseObject(reader);
            }

            case 1: {
                return ReportJson.parseRecord(reader);
            }

            case 2: {
                // Fields may arrive in any order and each assignment overwrites a repeat; unknown
                // names are skipped, and the builder is built even if a field never appeared.
                ConfigBuilder maxAudioLatency = new ConfigBuilder(25);
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "libraryName": {
                            String value = reader.nextString();
                            if (value == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            maxAudioLatency.second = value;
                            break;
                        }

                        case "arch": {
                            String value = reader.nextString();
                            if (value == null) {
                                throw new NullPointerException("Null arch");
                            }
                            maxAudioLatency.first = value;
                            break;
                        }

                        case "buildId": {
                            String value = reader.nextString();
                            if (value == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            maxAudioLatency.third = value;
                            break;
                        }

                        default: {
                            // skipValue consumes a whole nested object or array, keeping the
                            // reader in step for the next name.
                            reader.skipValue();
                            break;
                        }
                    }
                }

                // endObject must follow the loop, otherwise the caller's reader would still be
                // inside this object.
                reader.endObject();
                //noinspection ConstantConditions
                return maxAudioLatency.buildLibrary();
            }

            case 3: {
                ConfigBuilder maxAudioLatency = new ConfigBuilder(27);
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "name": {
                            String value = reader.nextString();
                            if (value == null) {
                                throw new NullPointerException("Null name");
                            }
                            maxAudioLatency.first = value;
                            break;
                        }

                        case "importance": {
                            // nextInt throws NumberFormatException if the value is not an integer
                            // that fits in an int.
                            maxAudioLatency.second = reader.nextInt();
                            break;
                        }

                        case "frames": {
                            // Each element of the frames array is read by a kind-5 handler, which
                            // the parse switch routes to parseFrame.
                            List<Object> value =
                                ReportJson.parseArray(
                                    reader,
                                    new SwitchingHandler(5));
                            if (value == null) {
                                throw new NullPointerException("Null frames");
                            }
                            maxAudioLatency.third = value;
                            break;
                        }

                        default: {
                            reader.skipValue();
                            break;
                        }
                    }
                }

                reader.endObject();
                //noinspection ConstantConditions
                return maxAudioLatency.buildThread();
            }

            case 4: {
                // Same field loop as above, but the results go into a record builder with two long
                // fields.
                RecordBuilder maxAudioLatency = new RecordBuilder(8);
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "name": {
                            String value = reader.nextString();
                            if (value == null) {
                                throw new NullPointerException("Null name");
                            }
                            maxAudioLatency.name = value;
                            break;
                        }

                        case "size": {
                            // nextLong accepts a JSON number or numeric string that fits in a
                            // long.
                            maxAudioLatency.size = reader.nextLong();
                            break;
                        }

                        case "uuid": {
                            // The uuid is stored Base64 without line breaks, for example "AQID"
                            // decodes to bytes 1, 2, 3; invalid Base64 throws
                            // IllegalArgumentException.
                            byte[] bytes = Base64.decode(reader.nextString(), /* flags= */ Base64.NO_WRAP);
                            // The decoded bytes become text using the crash report's charset.
                            maxAudioLatency.uuid = new String(bytes, CrashReport.CHARSET);
                            break;
                        }

                        case "baseAddress": {
                            maxAudioLatency.baseAddress = reader.nextLong();
                            break;
                        }

                        default: {
                            reader.skipValue();
                            break;
                        }
                    }
                }

                reader.endObject();
                //noinspection ConstantConditions
                return maxAudioLatency.build();
            }

            case 5: {
                // Kind 5 and the default branch both read a single frame.
                return ReportJson.parseFrame(reader);
            }

            default: {
                return ReportJson.parseFrame(reader);
            }
        }
    }

    /**
     * Looks up optional extractor classes by name at run time, so a missing class surfaces as
     * ClassNotFoundException and not as a link error.
     */
    public Constructor createExtractorConstructor()
        throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        switch (kind) {
            case 19: {
                final Constructor constructor;
                // isAvailable is static, so it is invoked with a null receiver; comparing with
                // Boolean.TRUE treats a null or non-Boolean result as unavailable.
                if (Boolean.TRUE.equals(
                    Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable")
                        .invoke(null))) {
                    // The FLAC extractor is built through its single-int constructor; callers must
                    // supply that argument when instantiating.
                    constructor =
                        Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(Extractor.class)
                            .getConstructor(int.class);
                } else {
                    // Extension not available.
                    constructor = null;
                }

                // A null return means the FLAC extension is present but not usable, so callers
                // must check for null before instantiating.
                return constructor;
            }

            default: {
                // The MIDI extractor is looked up without an availability check, through its
                // no-argument constructor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(Extractor.class)
                    .getConstructor();
            }
        }
    }
}

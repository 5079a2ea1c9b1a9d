/*
 * Wraps one payload object whose type is picked by the constructor and recorded in tag. It exposes
 * many unrelated operations, and each of them casts payload to the type it expects. Callers must
 * only use the methods that match how the instance was built: the CodedOutputStream constructor
 * serves the protobuf write methods, the Base64 string constructor the Parcel reads, the tag 18
 * queue the buffer pool, and so on. Only provide and build branch on tag themselves. Helper style
 * readers passed to selectBestMatch are themselves an ObjectWrapper or a Delegate built around
 * this.
 */
package app.wrapper;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import arrays.ArrayPool;

import audio.AudioRenderer;
import audio.DispatchRunnable;

import bandwidth.ListenerEntry;

import breadcrumbs.EventReceiverSource;

import bridge.Delegate;

import cache.DigestContainer;
import cache.PooledBuffer;

import androidx.compose.runtime.collection.MutableVector;
import collection.ValueBox;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.firebase.components.ComponentDiscoveryService;

import common.Format;
import common.MimeTypeUtil;
import common.TrackGroup;

import compat.VersionedImpl;

import dependency.DependencyProvider;

import deps.LazyValue;

import events.BandwidthListener;
import events.BreadcrumbHandler;

import androidx.core.graphics.TypefaceCompatUtil;

import androidx.core.provider.FontsContractCompat.FontInfo;
import fontprovider.ProviderQuery;
import androidx.core.provider.FontRequest;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

import holders.ConfigHolder;
import holders.PooledValue;
import holders.ResourceHolder;

import imaging.EncodeOptions;
import imaging.FileEncoder;
import imaging.TypeReader;

import inject.InstanceProvider;

import input.FocusRunnable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import keys.KeyFactory;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.ByteArrayModelLoader;
import loader.BytesConverter;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriFetcherFactory;
import loader.UriModelLoader;

import logging.CrashLogger;

import app.media.SwitchingHandler;

import playlist.SegmentedMediaPeriod;
import playlist.StreamWrapper;

import pools.PoolFactory;

import scheduling.AutoSchedulerConfig;
import scheduling.ConfigValue;
import scheduling.SchedulingFlag;

import shared.ConfigBuilder;
import shared.EventDispatcher;

import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper;

import source.SequenceableLoaderCallback;
import source.TrackGroupArray;
import source.TrackHolder;

import state.StateProvider;

import storage.Api29Storage;
import storage.Api30Storage;
import storage.LegacyStorage;
import androidx.core.view.WindowInsetsCompat;

import streams.StreamModelLoader;

import app.provider.Provider;

import support.RendererCapabilities;

import time.Clock;

import tracks.TrackSource;

import transport.PriorityLevel;

import typeface.FontStyleReader;
import typeface.TypefaceStore;

import units.TextUnitFactory;
import units.TextUnits;
import units.UnitTypes;

import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19;
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28;

public class ObjectWrapper implements
        FontStyleReader,
        ProviderQuery,
        SequenceableLoaderCallback,
        EventReceiverSource,
        FileEncoder,
        Provider,
        LoaderFactory,
        AssetFetcherFactory,
        BytesConverter,
        TypeReader,
        UriFetcherFactory,
        PoolFactory,
        DependencyProvider {

    // What payload holds depends on the tag chosen at construction.
    public Object payload;
    /**
     * Records which constructor role this instance plays. provide and build switch on it, while
     * every other method assumes the matching payload type without checking.
     */
    public int tag;

    public ObjectWrapper(Object obj) {
        this.tag = 9;
        // Tag 9: payload is an emoji-config helper chosen by API level, 28 and up versus older.
        this.payload = Build.VERSION.SDK_INT >= 28 ?  new DefaultEmojiCompatConfigHelper_API28() : new DefaultEmojiCompatConfigHelper_API19();
    }

    @Override
    public final void setEventReceiver(BreadcrumbHandler receiver) {
        // This overwrites payload whatever the tag was.
        payload = receiver;
        CrashLogger.defaultLogger.debug("Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    public ObjectWrapper(AudioRenderer audioRenderer) {
        this(10, audioRenderer);
        this.tag = 10;
    }

    public ObjectWrapper(TrackSource trackSource) {
        this(11, trackSource);
        this.tag = 11;
    }

    public ObjectWrapper(SegmentedMediaPeriod mediaPeriod) {
        this(12, mediaPeriod);
        this.tag = 12;
    }

    public ObjectWrapper(ResourceHolder resourceHolder) {
        this.tag = 28;
        this.payload = resourceHolder;
    }

    @Override
    public final boolean writeStreamToFile(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        // Borrows a 64 KiB byte buffer from the ArrayPool payload. The finally block puts it back
        // whether copying succeeds or fails.
        byte[] buffer = (byte[]) ((ArrayPool) payload).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Copies in chunks until read returns -1 at end of stream. An empty stream yields an
            // empty file and still returns true.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // This is set only after the loop and the close both succeed, so any IOException
            // leaves the result false.
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) payload).put(buffer);
        }
        return success;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Object wrapBytes(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType(ImageHeaderParser imageHeaderParser) throws IOException {
        // Payload must be an InputStream. reset in finally rewinds it to its mark even when header
        // parsing throws, so the next reader starts from the same position.
        try {
            return imageHeaderParser.getType(((InputStream) payload));
        } finally {
            ((InputStream) payload).reset();
        }
    }

    @Override
    public final Object get() {
        // Payload must be an InstanceProvider that yields the Clock. A null clock is rejected
        // below, after the configs are built.
        Clock clock = (Clock) ((InstanceProvider) payload).get();

        ConfigHolder holder = new ConfigHolder(18);

        PriorityLevel defaultPriority = PriorityLevel.DEFAULT;
        ConfigBuilder defaultBuilder = new ConfigBuilder(20);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = defaultFlags;
        // DEFAULT uses delta 30000. HIGHEST below uses 1000 and VERY_LOW uses 86400000, and all
        // three share the same maxAllowedDelay.
        defaultBuilder.delta = 30000L;
        defaultBuilder.maxAllowedDelay = 86400000L;
        ConfigValue defaultConfig = defaultBuilder.build();
        ((Map) holder.configs).put(defaultPriority, defaultConfig);

        PriorityLevel highestPriority = PriorityLevel.HIGHEST;
        ConfigBuilder highestBuilder = new ConfigBuilder(20);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = highestFlags;
        highestBuilder.delta = 1000L;
        highestBuilder.maxAllowedDelay = 86400000L;
        ConfigValue highestConfig = highestBuilder.build();
        ((Map) holder.configs).put(highestPriority, highestConfig);

        PriorityLevel veryLowPriority = PriorityLevel.VERY_LOW;
        ConfigBuilder veryLowBuilder = new ConfigBuilder(20);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = veryLowFlags;
        veryLowBuilder.delta = 86400000L;
        veryLowBuilder.maxAllowedDelay = 86400000L;
        // Only VERY_LOW replaces its empty flag set, here with an unmodifiable set holding
        // DEVICE_IDLE.
        SchedulingFlag[] idleFlags = {SchedulingFlag.DEVICE_IDLE};
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = unmodifiableSet;
        ConfigValue veryLowConfig = veryLowBuilder.build();
        ((Map) holder.configs).put(veryLowPriority, veryLowConfig);

        holder.clock = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Only three priorities are put, so this check passes only if PriorityLevel has no
        // constants beyond those three.
        if (((Map) holder.configs).keySet().size() < PriorityLevel.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map map = (Map) holder.configs;
        // The filled map goes into the result and holder gets a fresh empty one. Later writes
        // through holder therefore cannot alter the returned config.
        holder.configs = new HashMap<>();
        return new AutoSchedulerConfig((Clock) holder.clock, map);
    }

    @Override
    public final void onTrackSelected(TrackHolder trackHolder) {
        // Payload must be the SegmentedMediaPeriod. A selection just asks its callback to continue
        // loading.
        SegmentedMediaPeriod mediaPeriod = (SegmentedMediaPeriod) payload;
        mediaPeriod.callback.onContinueLoading(mediaPeriod);
    }

    public final void refreshTrackArray() {
        // Each call decrements the pending count. Only the call that brings it to 0 or below
        // builds the track array; earlier calls return at once.
        if (--((SegmentedMediaPeriod) payload).pendingPrepareCount > 0) {
            return;
        }
        // The first pass sizes the array and the second copies groups in wrapper order. For
        // example, wrappers with 2 and 3 groups fill slots 0-1, then 2-4, of a 5-slot array.
        int totalGroups = 0;
        for (StreamWrapper streamWrapper : ((SegmentedMediaPeriod) payload).streamWrappers) {
            streamWrapper.assertPrepared();
            totalGroups += streamWrapper.trackGroups.length;
        }
        TrackGroup[] trackGroupArr = new TrackGroup[totalGroups];
        int position = 0;
        for (StreamWrapper streamWrapper : ((SegmentedMediaPeriod) payload).streamWrappers) {
            streamWrapper.assertPrepared();
            int groupCount = streamWrapper.trackGroups.length;
            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                streamWrapper.assertPrepared();
                trackGroupArr[position] = streamWrapper.trackGroups.get(groupIndex);
                position++;
            }
        }
        ((SegmentedMediaPeriod) payload).trackGroups = new TrackGroupArray(trackGroupArr);
        // The combined array is stored before onPrepared, so the callback sees the final
        // trackGroups.
        SegmentedMediaPeriod mediaPeriod = (SegmentedMediaPeriod) payload;
        mediaPeriod.callback.onPrepared(mediaPeriod);
    }

    public final void reportSinkError(Exception e) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", e);
        // The error is always logged. It reaches listeners only when the dispatcher has a Handler,
        // and it is posted so it runs on that handler's thread.
        EventDispatcher eventDispatcher = ((AudioRenderer) payload).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            handler.post(new DispatchRunnable(eventDispatcher, e, 1));
        }
    }

    public final void removeListener(BandwidthListener listener) {
        // Payload is a CopyOnWriteArrayList, whose iterator walks a snapshot, so removing entries
        // inside the loop is allowed. Every entry whose listener is the same object (==) is
        // flagged released and removed.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) payload) {
            if (entry.listener == listener) {
                entry.released = true;
                ((CopyOnWriteArrayList) payload).remove(entry);
            }
        }
    }

    @Override
    public final void close() {
        // Payload is the client from the Context/Uri constructor, which is null if acquisition
        // failed; release is skipped in that case.
        if ((Object)payload != (Object)null) {
            ((ContentProviderClient)payload).release();
        }
    }

    public ObjectWrapper(View ctx) {
        this.tag = 2;
        this.payload = ctx;
    }

    public void restoreFocus() {
        // Payload is the anchor View, and a null view makes this a no-op.
        View view = (View) payload;
        if (view == null) {
            return;
        }
        // An editable view takes focus itself and stays the target. Otherwise the target becomes
        // whatever currently holds focus in the window.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
        } else {
            view = view.getRootView().findFocus();
        }
        // With no focused view, the target falls back to the root's android.R.id.content
        // container.
        View findViewById = view != null ? view : ((View) payload).getRootView().findViewById(android.R.id.content);
        // The FocusRunnable is posted only when the target's window has focus, so it runs on a
        // later pass of the view's message queue.
        if (findViewById != null && findViewById.hasWindowFocus()) {
            findViewById.post(new FocusRunnable(findViewById, 0));
        }
    }

    public void hideKeyboard() {
        View view = (View) payload;
        // Dismisses the soft keyboard using the payload View's window token, with no extra hide
        // flags (0).
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(((View) payload).getWindowToken(), 0);
        }
    }

    public ObjectWrapper(androidx.datastore.preferences.protobuf.CodedOutputStream output) {
        tag = 8;
        // Tag 8 rejects a null stream. It then links the stream back to this wrapper through
        // output.wrapper, which writeGroup relies on for nested fields.
        if (output == null) {
            throw new NullPointerException("output");
        }
        payload = output;
        output.wrapper = this;
    }

    public final PooledBuffer obtainBuffer() {
        // Payload is the ArrayDeque from tag 18, and both pool methods lock on it so polls and
        // offers from different threads do not interleave. An empty pool yields a new
        // PooledBuffer.
        synchronized ((Queue)payload) {
            PooledBuffer buffer = (PooledBuffer)((Queue)payload).poll();
            if (buffer == null) {
                buffer = new PooledBuffer();
            }
            return buffer;
        }
    }

    public final void recycleBuffer(PooledBuffer buffer) {
        synchronized ((Queue)payload) {
            // Keeps at most 10 pooled buffers; a buffer offered when 10 are already queued is
            // dropped.
            if (((Queue)payload).size() < 10) {
                ((Queue)payload).offer(buffer);
            }
        }
    }

    public final int getImageTypeFlags(Format format) {
        String mimeType = format.mimeType;
        // A format without a MIME type gets all-zero capabilities, the same as a non-image type.
        if (mimeType == null) {
            return RendererCapabilities.create(0, 0, 0, 0);
        }
        if (!("image".equals(MimeTypeUtil.getTopLevelType(mimeType)) || "application/x-image-uri".equals(mimeType))) {
            return RendererCapabilities.create(0, 0, 0, 0);
        }
        boolean supported;
        switch (mimeType) {
            case "image/heif":
                // HEIF counts as supported only on API 26 and above.
                supported = Build.VERSION.SDK_INT >= 26;
                break;
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                supported = true;
                break;
            default:
                supported = false;
                break;
        }

        // Image types get a first argument of 4 when supported and 1 when not, while non-image
        // types got 0 above.
        return supported ? RendererCapabilities.create(4, 0, 0, 0) : RendererCapabilities.create(1, 0, 0, 0);
    }

    public Typeface createTypeface(Context context, FontFamilyFilesResourceEntry familyEntry, Resources resources) {
        // Style 0 means weight 400 and not italic, so the entry closest to regular is chosen. An
        // empty entry list gives null.
        FontFileResourceEntry fileEntry = (FontFileResourceEntry) selectBestMatch(familyEntry.getEntries(), 0, new Delegate(7, this));
        if (fileEntry == null) {
            return null;
        }
        Typeface createFromResources = TypefaceStore.impl.createFromResources(context, resources, fileEntry.getResourceId(), fileEntry.getFileName());
        if (createFromResources != null) {
            // Caches the new Typeface under a uid built from the resources, id, file name and
            // style 0.
            TypefaceStore.cache.put(TypefaceStore.createResourceUid(resources, fileEntry.getResourceId(), fileEntry.getFileName(), 0), createFromResources);
        }
        long nativeInstance = 0;
        if (createFromResources != null) {
            try {
                // Reads the private native_instance field by reflection. If the field is missing
                // or inaccessible, the error is logged and nativeInstance stays 0, so nothing is
                // recorded below.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number)declaredField.get(createFromResources)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        // Payload is the ConcurrentHashMap from tag 5, keyed by the Typeface's native handle and
        // holding the family entry it came from.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap)payload).put(nativeInstance, familyEntry);
        }
        return createFromResources;
    }

    public FontInfo findBestFont(int style, FontInfo[] fontInfos) {
        // A tag 4 wrapper around this serves as the FontStyleReader; its getWeight and isItalic
        // read FontInfo fields.
        return (FontInfo) selectBestMatch(fontInfos, style, new ObjectWrapper(4, this));
    }

    public final FontRequest buildProviderInfo(ProviderInfo providerInfo, PackageManager pm) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        // Payload is the emoji helper from tag 9. Each signing signature becomes a byte array, and
        // all of them form one certificate set wrapped in a singleton list.
        Signature[] signatures = ((DefaultEmojiCompatConfigHelper) payload).getSigningSignatures(pm, packageName);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        return new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
    }

    public Typeface createFromResources(Context context, Resources resources, int resourceId, String fileName) {
        Typeface createFromFile;
        // The font goes through a temp file: the resource is copied there and read by
        // Typeface.createFromFile. Once the file has been obtained, the finally block deletes it
        // on every path.
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // A failed copy, or a RuntimeException while creating the Typeface, yields null rather
            // than throwing.
            if (!TypefaceCompatUtil.copyToFile(tempFile, resources, resourceId)) {
                return null;
            }
            createFromFile = Typeface.createFromFile(tempFile.getPath());
            return createFromFile;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface createFromFontInfo(Context context, FontInfo[] fontInfos, int style) {
        InputStream openInputStream = null;
        // An empty array yields null before any lookup.
        if (fontInfos.length < 1) {
            return null;
        }
        FontInfo bestFont = findBestFont(style, fontInfos);
        try {
            // Opens the chosen font's content URI, and an IOException yields null. closeQuietly is
            // called in finally, with null if the open failed.
            openInputStream = context.getContentResolver().openInputStream(bestFont.getUri());
            return createFromInputStream(context, openInputStream);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(openInputStream);
        }
    }

    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        Typeface createFromFile;
        // Uses the same temp-file route as createFromResources, copying from the given stream
        // instead of a resource.
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, inputStream)) {
                return null;
            }
            createFromFile = Typeface.createFromFile(tempFile.getPath());
            return createFromFile;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public ObjectWrapper(String value) {
        this.tag = 1;
        // Tag 1: the string is Base64-decoded with flags 0 into a fresh Parcel. The position is
        // then reset to 0 so reads start at the first byte.
        this.payload = Parcel.obtain();
        byte[] bytes = android.util.Base64.decode(value, 0);
        ((Parcel) payload).unmarshall(bytes, 0, bytes.length);
        ((Parcel) payload).setDataPosition(0);
    }

    @Override
    public final Object provide() {
        // Tag 17 builds a PooledValue from the two parts of the ValueBox. Every other tag returns
        // a new SHA-256 DigestContainer on each call.
        switch (tag) {
            case 17: {
                ValueBox box = (ValueBox) payload;
                return new PooledValue((LazyValue) box.primary, (KeyFactory) box.secondary);
            }
            default:
                try {
                    return new DigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // Wraps the checked exception so provide keeps its signature.
                    throw new RuntimeException(e);
                }
        }
    }

    public ObjectWrapper(int tag, Object obj) {
        this.payload = obj;
        this.tag = tag;
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher createFetcher(Uri uri) {
        // Payload must be the ContentResolver used to open the URI.
        return new com.bumptech.glide.load.data.LocalUriFetcher((ContentResolver) payload, uri, 1);
    }

    @Override
    public final int getWeight(Object font) {
        return ((FontInfo) font).getWeight();
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontInfo) font).isItalic();
    }

    // Picks the entry closest to the requested style; weight distance counts double, an italic mismatch adds one.
    public static Object selectBestMatch(Object[] axisRanges, int style, FontStyleReader fontStyle) {
        // Walks every entry and keeps the lowest score. On a tie the earlier entry wins because
        // the test is strict, and an empty array returns null.
        Object best = null;
        // Bit 0 of style selects weight 700 over 400, and bit 1 selects italic.
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        int min = Integer.MAX_VALUE;
        for (Object font : axisRanges) {
            // For example, style 3 asks for 700 italic. A 400 upright font then scores
            // |400-700|*2+1 = 601, and a 700 italic font scores 0.
            int abs = (Math.abs(fontStyle.getWeight(font) - weight) * 2) + (fontStyle.isItalic(font) == italic ? 0 : 1);
            if (best == null || min > abs) {
                best = font;
                min = abs;
            }
        }
        return best;
    }

    @Override
    public final com.bumptech.glide.load.data.AssetPathFetcher createAssetFetcher(AssetManager assetManager, String assetPath) {
        return new com.bumptech.glide.load.data.AssetPathFetcher(assetManager, assetPath, 1);
    }

    public final int getDataAvailable() {
        // Counts the bytes left between the Parcel's position and its end.
        return ((Parcel) payload).dataAvail();
    }

    public final float readFloatValue() {
        return ((Parcel)payload).readFloat();
    }

    // Reads a unit-type marker byte followed by the float value.
    public final long readLongValue() {
        byte unitByte = ((Parcel)payload).readByte();
        // Byte 1 maps to 1L<<32, byte 2 to 1L<<33, and anything else to 0. A 0 returns unspecified
        // without consuming the float; otherwise the float is read next.
        long unitType = unitByte == 1 ? 4294967296L : unitByte == 2 ? 8589934592L : 0L;
        if (UnitTypes.isSame(unitType, 0L)) {
            return TextUnits.unspecified;
        }
        return TextUnitFactory.createTextUnit(readFloatValue(), unitType);
    }

    public final void writeDouble(double d, int fieldNumber) throws IOException {
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload;
        // The double goes out as its raw 64-bit pattern, so NaN bits are kept. The 64-bit write
        // methods here take the value before the field number, and the 32-bit ones take it after.
        output.writeFixed64(Double.doubleToRawLongBits(d), fieldNumber);
    }

    public final void writeFloat(float f, int fieldNumber) throws IOException {
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload;
        // The float is written the same way, as its raw 32-bit pattern in a fixed32 field.
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(f));
    }

    public final void writeUInt64(long value, int fieldNumber) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeUInt64(value, fieldNumber);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeFixed32(fieldNumber, value);
    }

    /**
     * The enum's number is written as an int32 varint.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeInt32(fieldNumber, value);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeInt32(fieldNumber, value);
    }

    public final void writeFixed64(long value, int fieldNumber) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeFixed64(value, fieldNumber);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64(long value, int fieldNumber) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeFixed64(value, fieldNumber);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeUInt32(fieldNumber, value);
    }

    public final void writeInt64(long value, int fieldNumber) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeUInt64(value, fieldNumber);
    }

    // Zigzag encoding so small negative values stay short.
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeUInt32(fieldNumber, value >> 31 ^ value << 1);
    }

    /**
     * Applies the zigzag mapping in 64 bits: value>>63 is all ones or all zeros, XORed with
     * value<<1. For example, -1 becomes 1, 1 becomes 2 and -2 becomes 3.
     */
    public final void writeSInt64(long value, int fieldNumber) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeUInt64(value >> 63 ^ value << 1, fieldNumber);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.ByteString value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeBytes(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, androidx.datastore.preferences.protobuf.Schema schema, Object value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)payload).writeMessage(fieldNumber, (androidx.datastore.preferences.protobuf.AbstractMessageLite)value, schema);
    }

    // Wire types 3 and 4 mark the start and end of a group.
    public final void writeGroup(int fieldNumber, androidx.datastore.preferences.protobuf.Schema schema, Object value) throws IOException {
        // Start tag, body and end tag must stay in this order. The schema writes the body through
        // output.wrapper, the wrapper linked by the tag 8 constructor, so nested fields reach the
        // same stream.
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload;
        androidx.datastore.preferences.protobuf.AbstractMessageLite message = (androidx.datastore.preferences.protobuf.AbstractMessageLite) value;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public ObjectWrapper(Context context, Uri uri) {
        this.tag = 6;
        // Tag 6 acquires an unstable client for the URI's provider. The client may be null, which
        // both query and close check, and close releases it.
        this.payload = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override
    public final Cursor query(Uri uri, String[] columns, String[] selectionArgs) {
        if (((ContentProviderClient)this.payload) == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so selectionArgs must supply that one value.
            // A RemoteException is logged and yields null.
            return ((ContentProviderClient)payload).query(uri, columns, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        // Tag 20 loads assets from the AssetManager payload, tag 22 builds a byte-array loader
        // over its Delegate, and tag 24 reads URIs through this wrapper. Every other tag builds a
        // stream loader and expects a Delegate payload.
        switch (tag) {
            case 20:
                return new AssetLoader((AssetManager) payload, this);
            case 22:
                return new ByteArrayModelLoader(1, (Delegate) payload);
            case 24:
                return new UriModelLoader(this);
            default:
                return new StreamModelLoader((Delegate) payload);
        }
    }

    public ObjectWrapper(WindowInsetsCompat storageContext) {
        this.tag = 7;
        // Tag 7 picks the storage implementation by API level (30 and up, 29, or older) and hands
        // the insets to it. The int constructor with tag 7 picks the same classes without insets.
        this.payload = Build.VERSION.SDK_INT >= 30 ? new Api30Storage(storageContext) : (Build.VERSION.SDK_INT >= 29 ? new Api29Storage(storageContext) : new LegacyStorage(storageContext));
    }

    public ObjectWrapper() {
        // Tag 27: payload is the ComponentDiscoveryService class object itself.
        this(27, ComponentDiscoveryService.class);
        this.tag = 27;
    }

    public ObjectWrapper(int tag) {
        // Fills payload according to tag, and only one branch runs.
        this.tag = tag;
        if (tag == 3) {
            // Tag 3 picks VersionedImpl variant 0 on API 28 and up, and variant 1 below.
            this.payload = Build.VERSION.SDK_INT >= 28 ? new VersionedImpl(0) : new VersionedImpl(1);
            return;
        }
        if (tag == 5) {
            this.payload = new ConcurrentHashMap();
            return;
        }
        if (tag == 7) {
            int sdkInt = Build.VERSION.SDK_INT;
            this.payload = sdkInt >= 30 ? new Api30Storage() : (sdkInt >= 29 ? new Api29Storage() : new LegacyStorage());
            return;
        }
        if (tag == 13) {
            this.payload = new SwitchingHandler(13);
            return;
        }
        if (tag == 15) {
            this.payload = new CopyOnWriteArrayList();
            return;
        }
        if (tag == 18) {
            this.payload = new ArrayDeque();
            return;
        }
        // Tag 22 gets a Delegate linked back to this, and tag 25 a Delegate built with null. Tag
        // 29 leaves payload null, and any tag not matched above gets an empty MutableVector with
        // capacity 16.
        if (tag == 22) {
            this.payload = new Delegate(27, this);
        } else if (tag == 25) {
            this.payload = new Delegate((Object) null);
        } else if (tag != 29) {
            this.payload = new MutableVector(new PendingEntry[16], 0);
        }
    }
}

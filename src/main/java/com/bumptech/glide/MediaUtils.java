/*
 * Holds static media helpers and an abstract Job whose execute runs the subclass's doRun under a
 * fixed exception policy. parseSeiMessages walks a buffer of SEI-style messages and hands each
 * qualifying payload to accept, which copies a run of bytes to every TrackOutput and may mark a
 * sample. The image helpers try a list of ImageHeaderParsers in order on one stream or buffer,
 * restoring its position after each try so every parser starts at the same byte. The rest convert
 * Bundle lists, check the SDK level and guard arguments.
 */
package com.bumptech.glide;

import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.extractor.TrackOutput;

import settings.AppSettings;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.common.collect.ImmutableList;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.google.android.exoplayer2.Bundleable;

import resource.CloseableResource;

import entries.Key;
import entries.Entry;
import entries.Layout;

import channel.ChannelSource;

import checks.Checks;

import task.Task;
import task.Job;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Subclasses supply the comparison and callback hooks and doRun; execute wraps doRun, and the
 * static helpers need no instance.
 */
public abstract class MediaUtils implements Job {
    public abstract boolean equalsEntry(Layout oldItem, Entry oldEntry, Entry newEntry);

    public abstract boolean equalsItem(Layout oldItem, Key oldKey, Key newKey);

    public abstract boolean equalsPayload(Layout oldItem, Object oldPayload, Object newPayload);

    public abstract void onItemChanged(Entry entry, Entry next);

    public abstract void onErrorCode(int i);

    public abstract void onItemThread(Entry entry, Thread thread);

    public abstract void applyFont(Typeface typeface, boolean enabled);

    public void execute(Task task) {
        // A null task fails here, before doRun runs.
        Checks.requireNonNull(task, StringDecryptor.decrypt("ScKit-14556e6c2deb841e397bc73bc16136e55549ad2f97ccd62047c1c998f1404034", "ScKit-3f370bd5a8c065bf"));
        try {
            doRun(task);
        } catch (NullPointerException e) {
            // A NullPointerException from doRun passes through unchanged.
            throw e;
        } catch (Throwable throwable) {
            // Any other throwable goes first to ChannelSource.throwIfFatal; if that returns, it
            // becomes the cause of a new NullPointerException, so callers see a
            // NullPointerException or whatever throwIfFatal throws.
            ChannelSource.throwIfFatal(throwable);
            NullPointerException nullPointerException = new NullPointerException(StringDecryptor.decrypt("ScKit-c744681ebd9d3404ca7dd81348c44922798026082a0e4b3fb97752d994b6bdb3", "ScKit-3f370bd5a8c065bf"));
            nullPointerException.initCause(throwable);
            throw nullPointerException;
        }
    }

    public abstract void doRun(Task task);

    /**
     * Each pass reads a type and a size, inspects the payload only if it fits, then jumps past it;
     * the loop stops once at most one unread byte is left, and output goes only through accept.
     */
    public static void parseSeiMessages(long timeUs, ParsableByteArray data, TrackOutput[] outputs) {
        while (true) {
            int remaining = data.bytesLeft();
            // Starts at 1 and is cleared only when the provider 49 identifier check below fails.
            int matches = 1;
            if (remaining <= 1) {
                return;
            }
            // Type and size are coded as runs of 255 followed by a final byte
            int payloadType = 0;
            int typeByte;
            do {
                if (data.bytesLeft() == 0) {
                    // Running out of bytes partway through a run marks the value as -1 instead of
                    // throwing; the size loop below does the same.
                    payloadType = -1;
                    break;
                }
                typeByte = data.readUnsignedByte();
                // For example, type bytes 255, 255, 10 add up to 520.
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (data.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = data.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // With a truncated size of -1 this value is meaningless, and the else branch replaces
            // it with the limit.
            int nextPosition = data.position + payloadSize;
            // A payload that is truncated or longer than the remaining bytes logs a warning and
            // abandons the rest of the buffer by jumping to its limit.
            if (payloadSize != -1 && payloadSize <= data.bytesLeft()) {
                // Only type 4 payloads of at least 8 bytes are read; every other payload is
                // skipped unread.
                if (payloadType == 4 && payloadSize >= 8) {
                    int first = data.readUnsignedByte();
                    int provider = data.readUnsignedShort();
                    // The 4-byte identifier is read only for provider 49, so where the type code
                    // sits depends on the provider, and provider 47 skips one more byte after it.
                    int identifier = provider == 49 ? data.readInt() : 0;
                    int typeCode = data.readUnsignedByte();
                    if (provider == 47) {
                        data.skipBytes(1);
                    }
                    int valid;
                    // A payload qualifies when the first byte is 181, the provider is 49 or 47 and
                    // the type code is 3; for provider 49 the identifier must also equal
                    // 1195456820.
                    if (first == 181 && (provider == 49 || provider == 47) && typeCode == 3) {
                        valid = 1;
                    } else {
                        valid = 0;
                    }
                    if (provider == 49) {
                        if (identifier != 1195456820) {
                            matches = 0;
                        }
                        valid &= matches;
                    }
                    if (valid != 0) {
                        accept(timeUs, data, outputs);
                    }
                }
            } else {
                Log.w(StringDecryptor.decrypt("ScKit-ff0e2a89f5a5cba2a979aa64791ddee6",
                        "ScKit-c0d1db958e7466d1"),
                        StringDecryptor.decrypt("ScKit-06fcb6c396317766bda416e3f8e47cd9f30182753137213a822dd960eb6bd04b44d6a1c575c4a2e88404e49b02ff9264",
                        "ScKit-c0d1db958e7466d1"));
                nextPosition = data.limit;
            }
            // nextPosition was computed before any payload reads, so the parse stays aligned
            // however many bytes the checks or accept consumed.
            data.setPosition(nextPosition);
        }
    }

    /**
     * Bit 64 of the header gates output and its low five bits count 3-byte units; header 69 passes
     * (69 & 64 = 64) and yields 5 * 3 = 15 bytes. One byte after the header is skipped before the
     * data.
     */
    public static void accept(long timestamp, ParsableByteArray byteStream, TrackOutput[] list) {
        int header = byteStream.readUnsignedByte();
        if ((header & 64) == 0) {
            return;
        }
        byteStream.skipBytes(1);
        int i = (header & 31) * 3;
        int start = byteStream.position;
        for (TrackOutput trackOutput : list) {
            // Each output must get the same bytes, so the position returns to start before every
            // TrackOutput reads.
            byteStream.setPosition(start);
            trackOutput.sampleData(byteStream, i);
            // Metadata is written only when the timestamp differs from this sentinel, one above
            // Long.MIN_VALUE, with flags 1, the byte count as size and offset 0.
            if (timestamp != -9223372036854775807L) {
                trackOutput.sampleMetadata(timestamp, 1, i, 0, null);
            }
        }
    }

    /**
     * True from TIRAMISU on and false below S_V2; on S_V2 the codename decides: it must differ
     * from one fixed string and, upper-cased in the root locale, sort at or after another.
     */
    public static boolean isAtLeastT() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            return false;
        }
        String codename = Build.VERSION.CODENAME;
        if (!StringDecryptor.decrypt("ScKit-a35e20aaf142c0a19ab963dbd8a40e9e", "ScKit-3f370bd5a8c065bf").equals(codename)) {
            Locale locale = Locale.ROOT;
            if (codename.toUpperCase(locale).compareTo(StringDecryptor.decrypt("ScKit-62553bf84463033ba76a1f5d058738ec", "ScKit-3f370bd5a8c065bf").toUpperCase(locale)) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Negative values get an IllegalArgumentException with no message; zero passes.
     */
    public static void checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * A null resource is ignored and an IOException from close is swallowed; other exceptions from
     * close still propagate.
     */
    public static void closeQuietly(CloseableResource closeableResource) {
        if (closeableResource != null) {
            try {
                closeableResource.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Decodes each Bundle in order with the creator and returns the results as an ImmutableList.
     * The getClass calls throw NullPointerException on a null bundle or a null decoded item, so
     * neither reaches the array.
     */
    public static ImmutableList convertBundles(Bundleable.Creator decoder, ArrayList bundles) {
        AppSettings.checkNonNegative(4, StringDecryptor.decrypt("ScKit-2f97b533a30bdc17daf8340314efbac3", "ScKit-c0d1db958e7466d1"));
        Object[] items = new Object[4];
        int count = 0;
        for (int index = 0; index < bundles.size(); index++) {
            Bundle bundle = (Bundle) bundles.get(index);
            bundle.getClass();
            Bundleable item = decoder.fromBundle(bundle);
            item.getClass();
            count++;
            if (items.length < count) {
                // Grows when the count passes the capacity, so index, always count - 1, stays in
                // bounds. The starting capacity is 4.
                items = Arrays.copyOf(items, Checks.grownCapacity(items.length, count));
            }
            items[index] = item;
        }
        // Only the first count slots are used, so an empty list gives a count of 0.
        return ImmutableList.copyOf(Arrays.copyOf(items, count));
    }

    /**
     * Each element becomes a Bundle through toBundle; the list is presized to the collection's
     * size.
     */
    public static ArrayList extractValues(Collection collection) {
        ArrayList bundles = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Every element must be a Bundleable, or the cast fails. Output order follows the
            // collection's iterator.
            bundles.add(((Bundleable) it.next()).toBundle());
        }
        return bundles;
    }

    /**
     * Returns the first orientation other than -1 given by a parser in list order; a null stream
     * or an empty list gives -1. A stream without mark support is wrapped in a pool-backed
     * RecyclableBufferedInputStream so it can be rewound.
     */
    public static int getOrientation(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // 5 MB read limit for mark/reset
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageParser = (ImageHeaderParser) list.get(i);
            int orientation;
            try {
                orientation = imageParser.getOrientation(inputStream, arrayPool);
            } finally {
                // Resetting in finally returns the stream to the mark even when a parser throws,
                // so every parser reads from the first byte.
                inputStream.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * A null buffer, or no parser reporting a known type, gives UNKNOWN; otherwise the first known
     * type wins.
     */
    public static ImageHeaderParser.ImageType getImageType(List list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageParser = (ImageHeaderParser) list.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = imageParser.getType(byteBuffer);
            } finally {
                // Rewinding after each try, even on an exception, lets the next parser start at
                // the beginning.
                ByteBufferUtil.rewind(byteBuffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Stream form of the type search: wrapped and marked as in getOrientation, reset after every
     * parser, returning the first type that is not UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageType(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Same 5 MB mark limit as getOrientation, bounding how far a parser may read and still
        // reset back here.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageParser = (ImageHeaderParser) list.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = imageParser.getType(inputStream);
            } finally {
                inputStream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same pattern one level lower: true from S on, false below R, and on R the codename checked
     * against two other fixed strings decides.
     */
    public static boolean isAtLeastS() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        String codename = Build.VERSION.CODENAME;
        if (!StringDecryptor.decrypt("ScKit-fc47e78b50afb683cb0f30c8a9c96f43", "ScKit-c0d1db958e7466d1").equals(codename)) {
            Locale locale = Locale.ROOT;
            if (codename.toUpperCase(locale).compareTo(StringDecryptor.decrypt("ScKit-3c75a2d1d930711899ab60b8e8e5d8b2", "ScKit-c0d1db958e7466d1").toUpperCase(locale)) >= 0) {
                return true;
            }
        }
        return false;
    }
}

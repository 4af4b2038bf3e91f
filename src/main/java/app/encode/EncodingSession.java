/*
 * Groups several unrelated helpers that share four loosely typed fields: each constructor stores
 * its own types in value, active, callback and input, and each instance method casts them back to
 * the types its matching constructor stored. For QR text, encodeSegments fills a table of
 * SegmentNode candidates and calls encodeAt from every reached position, while addCandidate keeps
 * the shortest node per cell. For video, the constructor builds a provider chain once, and
 * findSize, findCandidate and getSupportedSizes answer through getLookup's per-range cache. The
 * other methods handle a network callback, a guarded Glide registry build, a disk cache editor and
 * one cached preference.
 */
package app.encode;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Trace;
import android.util.Log;
import android.util.Size;

import com.google.android.gms.internal.measurement.Q_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.Quirks;
import androidx.camera.video.CapabilitiesByQuality;
import androidx.camera.video.Quality;
import androidx.camera.video.internal.BackupHdrProfileEncoderProfilesProvider;
import androidx.camera.video.internal.DynamicRangeMatchedEncoderProfilesProvider;
import androidx.camera.video.internal.QualityExploredEncoderProfilesProvider;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;
import androidx.camera.video.internal.compat.quirk.DeviceQuirks;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;
import androidx.camera.video.internal.workaround.QualityAddedEncoderProfilesProvider;
import androidx.camera.video.internal.workaround.QualityResolutionModifiedEncoderProfilesProvider;
import androidx.camera.video.internal.workaround.QualityValidatedEncoderProfilesProvider;
import androidx.core.util.Preconditions;
import app.camera.StringFormatter;
import com.google.zxing.common.ECIEncoderSet;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.module.AppGlideModule;
import app.connectivity.ConnectivityMonitor;
import app.events.SdkUtils;
import app.events2.PreferenceStore;
import app.net.DefaultNetworkCallback;
import app.snapshot.SnapshotHolder;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;
import util.DimensionUtils;
import barcode.FormatException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import qr.segment.ModeTables;
import qr.segment.SegmentList;
import qr.segment.SegmentNode;

public final class EncodingSession implements CapabilitiesSource, GlideSupplier, ConnectivityMonitor {

    /**
     * Holds the ECIEncoderSet, the ConnectivityManager supplier, the cached preference string, an
     * AtomicReference, the module list, or the map from fully specified range to capabilities,
     * depending on the constructor.
     */
    public Object value;

    /**
     * Serves as the gs1 flag, the last seen connectivity state, the preference-loaded flag, the
     * SnapshotHolder size flag, the registry re-entry guard, or video stabilization support,
     * depending on the constructor.
     */
    public boolean active;

    /**
     * Holds the error correction level, the network callback, the PreferenceStore, the
     * DiskLruCache, the PendingEntry, the AppGlideModule, or the lookup cache for ranges that are
     * not fully specified.
     */
    public final Object callback;

    /**
     * Holds the text to encode, the ConnectivityListener, the preference key, the cache editor,
     * the snapshot reference, the Glide instance, or the final validated profiles provider.
     */
    public final Object input;

    /**
     * Used by encodeSegments and encodeAt: input is the text, value its ECIEncoderSet, callback the
     * error correction level, active the gs1 flag.
     */
    public EncodingSession(String content, Charset encoding, boolean gs1Format, ErrorCorrectionLevel bitArray) {
        input = content;
        active = gs1Format;
        value = new ECIEncoderSet(content, encoding, -1);
        callback = bitArray;
    }

    public EncodingSession(GlideSupplier key, ConnectivityListener value) {
        // The callback is bound to this instance, and register and unregister pass this same
        // object to ConnectivityManager, so unregistering removes exactly what was registered.
        callback = new DefaultNetworkCallback(this, 1);
        // A supplier of the ConnectivityManager, which register and unregister fetch on every
        // call.
        this.value = key;
        input = value;
    }

    public EncodingSession(PreferenceStore ctx, String string2) {
        callback = ctx;
        SdkUtils.checkNotEmpty(string2);
        // The key is used by both readPreference and writePreference; value stays null and active
        // false, so the first readPreference loads from storage.
        input = string2;
    }

    public EncodingSession(DiskLruCache cache, DiskLruCache.Editor readWriteImpl) {
        callback = cache;
        input = readWriteImpl;
    }

    public EncodingSession(pending.PendingEntry builder, boolean z) {
        callback = builder;
        value = new AtomicReference(null);
        active = z;
        // The holder is sized 8192 when z is true and 1024 otherwise, and it starts unmarked
        // inside the AtomicMarkableReference.
        SnapshotHolder input = new SnapshotHolder(z ? 8192 : 1024);
        this.input = new AtomicMarkableReference(input, false);
    }

    public EncodingSession(com.bumptech.glide.Glide cVar, List list, AppGlideModule streamFactored) {
        input = cVar;
        value = list;
        callback = streamFactored;
    }

    public EncodingSession(int videoSource, CameraInfoInternal config) {
        VideoEncoderInfo.Finder deviceProfile = VideoEncoderInfoImpl.FINDER;
        value = new HashMap();
        callback = new HashMap();
        boolean z;
        // Only sources 0 and 1 pass; checkArgument throws IllegalArgumentException with the
        // message below for any other value.
        z = videoSource == 0 || videoSource == 1;
        String str = "Not a supported video capabilities source: " + videoSource;
        Preconditions.checkArgument(z, str);
        EncoderProfilesProvider baseProvider = config.getEncoderProfilesProvider();
        Quirks mainThreadExecutor = DeviceQuirks.getAll();
        EncoderProfilesProvider provider = new QualityAddedEncoderProfilesProvider(baseProvider, mainThreadExecutor, config, deviceProfile);
        // Source 1 adds a provider that explores every sorted quality for SDR against the camera's
        // resolutions for format 34.
        if (videoSource == 1) {
            ArrayList itemList = new ArrayList(Quality.getSortedQualities());
            Collection coll = Collections.singleton(DynamicRange.SDR);
            List sizes = config.getSupportedResolutions(34);
            // Every range in the collection must be fully specified, otherwise the constructor
            // throws; the singleton SDR passes.
            Iterator rangeIterator = coll.iterator();
            while (rangeIterator.hasNext()) {
                DynamicRange range = (DynamicRange)rangeIterator.next();
                if (!range.isFullySpecified()) {
                    throw new IllegalArgumentException("Contains non-fully specified DynamicRange: " + range);
                }
            }
            provider = new QualityExploredEncoderProfilesProvider(provider, itemList, coll, sizes, deviceProfile);
        }
        EncoderProfilesProvider filter = new QualityResolutionModifiedEncoderProfilesProvider(provider, mainThreadExecutor);
        // The first supported range with encoding 3 and bit depth 10 wraps the chain in a backup
        // HDR provider; the break keeps that wrapping to a single layer.
        Iterator supportedRanges = config.getSupportedDynamicRanges().iterator();
        while (supportedRanges.hasNext()) {
            final DynamicRange range = (DynamicRange)supportedRanges.next();
            if (Integer.valueOf(range.getEncoding()).equals(3)) {
                if (range.getBitDepth() == 10) {
                    filter = new BackupHdrProfileEncoderProfilesProvider(filter, deviceProfile);
                    break;
                }
            }
        }
        // The validated provider is the last stage, and every lookup built later filters it by
        // dynamic range.
        input = new QualityValidatedEncoderProfilesProvider(filter, config, mainThreadExecutor);
        Iterator ranges = config.getSupportedDynamicRanges().iterator();
        while (ranges.hasNext()) {
            DynamicRange range = (DynamicRange)ranges.next();
            EncoderProfilesProvider rangeFilter = new DynamicRangeMatchedEncoderProfilesProvider((EncoderProfilesProvider)input, range);
            final CapabilitiesByQuality listVideoValidatedEncodeProfilesProxy = new CapabilitiesByQuality(rangeFilter, Quality.QUALITY_SOURCE_REGULAR);
            final List keys = listVideoValidatedEncodeProfilesProxy.getSupportedQualities();
            // A range with no supported quality gets no map entry, so getLookup returns null for a
            // fully specified range that is missing here.
            if (new ArrayList(keys).isEmpty()) {
                continue;
            }
            ((Map)this.value).put(range, listVideoValidatedEncodeProfilesProxy);
        }
        active = config.isVideoStabilizationSupported();
    }

    @Override
    public final void unregister() {
        ((ConnectivityManager)((GlideSupplier)value).get()).unregisterNetworkCallback((ConnectivityManager.NetworkCallback)callback);
    }

    @Override
    public final boolean register() {
        // The current state is recorded before registering, so active is set even when
        // registration fails.
        final boolean connected = ((ConnectivityManager)((GlideSupplier)value).get()).getActiveNetwork() != null;
        active = connected;
        try {
            ((ConnectivityManager)((GlideSupplier)value).get()).registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback)callback);
            return true;
        } catch (final RuntimeException runtimeException) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", runtimeException);
            }
            return false;
        }
    }

    public final void closeEditor() throws IOException {
        ((DiskLruCache.Editor)input).abort();
    }

    @Override
    public final VideoValidatedEncoderProfilesProxy findSize(Size size, DynamicRange range) {
        // Returns null when the range has no capabilities; otherwise returns the profile of the
        // nearest supported quality at or above the requested size.
        final CapabilitiesByQuality lookup = getLookup(range);
        if (lookup == null) {
            return null;
        } else {
            return lookup.findNearestHigherSupportedEncoderProfilesFor(size);
        }
    }

    public static void addCandidate(SegmentNode[][][] startNodes, int realPosition, SegmentNode node) {
        // The row is chosen by the node's end position, realPosition plus dataLength, and by its
        // charCount, which serves as the charset index within the table's second dimension.
        SegmentNode[] row = startNodes[realPosition + node.dataLength][node.charCount];
        int slot = 0;
        Mode mode = node.mode;
        // A null mode keeps slot 0, and so does ordinal 6. Ordinal 1 (digits in isEncodable) maps
        // to slot 2, ordinal 2 to slot 1 and ordinal 4 to slot 3, filling all four slots. Any
        // other mode throws.
        selectSlot: {
            if (mode != null) {
                switch (mode.ordinal()) {
                    case 1: {
                        slot = 2;
                        break selectSlot;
                    }
                    case 2: {
                        slot = 1;
                        break selectSlot;
                    }
                    case 4: {
                        slot = 3;
                        break selectSlot;
                    }
                    case 6: {
                        break selectSlot;
                    }
                    default: {
                        throw new IllegalStateException("Illegal mode " + mode);
                    }
                }
            }
        }
        // Keep only the shortest node per end position, charset and mode
        if (row[slot] == null || node.bitLength < row[slot].bitLength) {
            // On an equal bitLength the node already stored stays, because the comparison is
            // strict.
            row[slot] = node;
        }

    }

    @Override
    public final Object get() {
        // Guards against re-entrant registry construction
        if (active) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        androidx.tracing.Trace.beginSection("Glide registry");
        // The flag is set before building, so a nested get call during the build hits the check
        // above and throws.
        active = true;
        try {
            return DimensionUtils.buildRegistry((com.bumptech.glide.Glide)input, (List)value, (AppGlideModule)callback);
        } finally {
            active = false;
            Trace.endSection();
        }
    }

    /**
     * Ordinal 1 accepts only '0' to '9', ordinal 4 accepts every character, ordinal 6 defers to
     * ModeTables.isKanji, and ordinals 3, 5 and all others reject.
     */
    public static boolean isEncodable(Mode mode, char ch) {
        boolean result;
        switch (mode.ordinal()) {
            case 1:
                result = ch >= '0' && ch <= '9';
                return result;
            case 2:
                // Characters at or above '`' are rejected before indexing, so the table is never
                // read past index 95; a table entry of -1 also means not encodable. For example,
                // 'A' is looked up in the table, while 'a' is rejected.
                int c = ch < '`' ? ModeTables.alphanumericCodes[ch] : -1;
                result = c != -1;
                return result;
            case 3:
            case 5:
            default:
                return false;
            case 4:
                return true;
            case 6:
                return ModeTables.isKanji(String.valueOf(ch));
        }
    }

    public final void encodeAt(Version version, SegmentNode[][][] startNodes, int realPosition, SegmentNode fromNode) {
        int end = ((ECIEncoderSet)value).length();
        int start = ((ECIEncoderSet)value).getPriorityEncoderIndex();
        // If a priority encoder is set and can encode this character, only that index is tried;
        // for example, priority 2 gives the range 2 to 3. Otherwise every encoder from 0 to length
        // minus 1 is tried.
        if (start >= 0 && ((ECIEncoderSet)value).canEncode(((String)input).charAt(realPosition), start)) {
            end = start + 1;
        } else {
            start = 0;
        }

        for(int prevEcci = start; prevEcci < end; ++prevEcci) {
            char ch = ((String)input).charAt(realPosition);
            // Each encoder that can encode the character adds its own one-character BYTE
            // candidate, so one position can yield several byte nodes with different charset
            // indexes.
            if (((ECIEncoderSet)value).canEncode(ch, prevEcci)) {
                SegmentNode newNode = new SegmentNode(this, Mode.BYTE, realPosition, prevEcci, 1, fromNode, version);
                addCandidate(startNodes, realPosition, newNode);
            }
        }

        Mode mode = Mode.KANJI;
        int count;
        if (isEncodable(mode, ((String)input).charAt(realPosition))) {
            SegmentNode newNode = new SegmentNode(this, mode, realPosition, 0, 1, fromNode, version);
            addCandidate(startNodes, realPosition, newNode);
        }

        int charLength = ((String)input).length();
        mode = Mode.ALPHANUMERIC;
        // An alphanumeric candidate covers two characters when the next one is also alphanumeric,
        // and one character otherwise; the bounds check keeps charAt inside the text.
        if (isEncodable(mode, ((String)input).charAt(realPosition))) {
            count = 1;
            if (realPosition + 1 < charLength && isEncodable(mode, ((String)input).charAt(realPosition + 1))) {
                count = 2;
            }

            SegmentNode newNode = new SegmentNode(this, mode, realPosition, 0, count, fromNode, version);
            addCandidate(startNodes, realPosition, newNode);
        }

        mode = Mode.NUMERIC;
        // A numeric candidate takes up to three digits: for "123x" at position 0 the count is 3,
        // for "12x" it is 2, and a lone final "1" gives 1.
        if (isEncodable(mode, ((String)input).charAt(realPosition))) {
            count = 1;
            if (realPosition + 1 < charLength && isEncodable(mode, ((String)input).charAt(realPosition + 1))) {
                int maxChars = 3;
                count = 2;
                // maxChars falls back to 2 when the text ends after two digits or when the third
                // character is not a digit.
                if (realPosition + 2 >= charLength || !isEncodable(mode, ((String)input).charAt(realPosition + 2))) {
                    maxChars = count;
                }

                count = maxChars;
            }

            SegmentNode newNode = new SegmentNode(this, mode, realPosition, 0, count, fromNode, version);
            addCandidate(startNodes, realPosition, newNode);
        }

    }

    @Override
    public final ArrayList getSupportedSizes(DynamicRange range) {
        // Never returns null: a range without capabilities yields an empty list, and any other
        // range yields a fresh copy of the supported qualities.
        final CapabilitiesByQuality lookup = getLookup(range);
        if (lookup == null) {
            return new ArrayList();
        } else {
            return new ArrayList(lookup.getSupportedQualities());
        }
    }

    public static Version setReturnParameterData(int size) {
        // Ordinal 0 selects version 9 and ordinal 1 selects version 26; every other ordinal gets
        // 40, the largest QR version.
        switch (StringFormatter.ordinalOf(size)) {
            case 0:
                return Version.getVersionForNumber(9);
            case 1:
                return Version.getVersionForNumber(26);
            default:
                return Version.getVersionForNumber(40);
        }
    }

    public final String readPreference() {
        // The first call reads from storage with a null default and caches the result, even a null
        // one. Later calls return the cache and do not see changes made through other editors.
        if (!active) {
            active = true;
            value = ((PreferenceStore)callback).getPrefs().getString((String)input, (String)null);
        }

        return (String)value;
    }

    @Override
    public final VideoValidatedEncoderProfilesProxy findCandidate(final Quality imageDescription, DynamicRange range) {
        // Returns null when the range has no capabilities; otherwise returns the profiles stored
        // for that quality.
        final CapabilitiesByQuality lookup = getLookup(range);
        if (lookup == null) {
            return null;
        } else {
            return lookup.getProfiles(imageDescription);
        }
    }

    public final SegmentList encodeSegments(final Version version) throws FormatException {
        // The first index runs from position 0 to the text length inclusive, the second over the
        // charset encoders, and the third over the four mode slots that addCandidate uses.
        final SegmentNode[][][] startNodes = new SegmentNode[((String)input).length() + 1][((ECIEncoderSet)value).length()][4];
        // Seeds the table from position 0 with no previous node.
        this.encodeAt(version, startNodes, 0, (SegmentNode)null);

        int realPosition;
        // Positions are visited in increasing order, so nodes stored at a position by earlier
        // steps are extended when the loop reaches it. Nodes at the final position are not
        // extended, which keeps charAt in range.
        for(realPosition = 1; realPosition <= ((String)input).length(); ++realPosition) {
            for(int prevEcci = 0; prevEcci < ((ECIEncoderSet)value).length(); ++prevEcci) {
                for(int prevMode = 0; prevMode < 4; ++prevMode) {
                    SegmentNode node = startNodes[realPosition][prevEcci][prevMode];
                    if (node != null && realPosition < ((String)input).length()) {
                        this.encodeAt(version, startNodes, realPosition, node);
                    }
                }
            }
        }

        int bestEcci = -1;
        int bestMode = -1;
        int minBits = Integer.MAX_VALUE;

        // The winner is the cell with the fewest bits at the final position; on ties the first one
        // found, by lower charset index and then lower slot, is kept.
        for(int ecci = 0; ecci < ((ECIEncoderSet)value).length(); ++ecci) {
            for(int mode = 0; mode < 4; ++mode) {
                SegmentNode node = startNodes[((String)input).length()][ecci][mode];
                if (node != null && node.bitLength < minBits) {
                    minBits = node.bitLength;
                    bestEcci = ecci;
                    bestMode = mode;
                }
            }
        }

        // No node reaching the end of the text means no candidate chain covered every character.
        if (bestEcci < 0) {
            throw new FormatException(Q_2.j(new StringBuilder("Internal error: failed to encode \""), (String)input, "\""));
        } else {
            return new SegmentList(this, version, startNodes[((String)input).length()][bestEcci][bestMode]);
        }
    }

    public final CapabilitiesByQuality getLookup(DynamicRange range) {
        Map cache;
        // A fully specified range is answered directly from the constructor's map and gives null
        // when the range is absent.
        if (range.isFullySpecified()) {
            cache = (Map)value;
        } else {
            cache = (Map)callback;
            // A range that is not fully specified is resolved once, and its result is cached even
            // when it is null, so a miss is never recomputed.
            if (!cache.containsKey(range)) {
                Set known = ((Map)value).keySet();
                CapabilitiesByQuality lookup = null;
                if (!range.isFullySpecified()) {
                    Iterator iterator = known.iterator();

                    DynamicRange match;
                    while(true) {
                        if (iterator.hasNext()) {
                            match = (DynamicRange)iterator.next();
                            Preconditions.checkState(match.isFullySpecified(), "Fully specified range is not actually fully specified.");
                            // A known range matches when the requested bit depth is 0 or equal to
                            // its own, and the requested encoding is 0, or 2 with a known encoding
                            // other than 1, or equal to its own. The first match in iteration
                            // order ends the search.
                            if (range.getBitDepth() == 0 || range.getBitDepth() == match.getBitDepth()) {
                                Preconditions.checkState(match.isFullySpecified(), "Fully specified range is not actually fully specified.");
                                if (range.getEncoding() == 0 || (range.getEncoding() == 2 && match.getEncoding() != 1) || range.getEncoding() == match.getEncoding()) {
                                    break;
                                }
                            }
                            continue;
                        }

                        match = null;
                        break;
                    }

                    if (match != null) {
                        // The lookup filters the validated provider by the requested, partly
                        // specified range, not by the matching known range; a match only decides
                        // whether a lookup is built.
                        EncoderProfilesProvider filter = new DynamicRangeMatchedEncoderProfilesProvider((EncoderProfilesProvider)input, range);
                        lookup = new CapabilitiesByQuality(filter, Quality.QUALITY_SOURCE_REGULAR);
                    }
                } else if (known.contains(range)) {
                    EncoderProfilesProvider filter = new DynamicRangeMatchedEncoderProfilesProvider((EncoderProfilesProvider)input, range);
                    lookup = new CapabilitiesByQuality(filter, Quality.QUALITY_SOURCE_REGULAR);
                }

                cache.put(range, lookup);
                return lookup;
            }
        }

        return (CapabilitiesByQuality)cache.get(range);
    }

    public final File getDirectory() throws IOException {
        // Returns the file at index 0 of the editor stored by the cache constructor.
        return ((DiskLruCache.Editor)input).getFile(0);
    }

    public final void writePreference(final String value) {
        final SharedPreferences.Editor edit = ((PreferenceStore)callback).getPrefs().edit();
        edit.putString((String)input, value);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting errors.
        edit.apply();
        // The cache is updated as well, so a readPreference that already loaded returns this new
        // value without another read.
        this.value = value;
    }
}

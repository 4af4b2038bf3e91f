/*
 * Groups layout, byte, network and setting helpers in one class, and the integer kind field
 * chooses how an instance behaves. The chip-row checks and item offset placement branch on kind.
 * The factory methods return fresh instances set to other kinds, so a modifier returned by
 * modifierFor later runs one specific branch of applyItemOffsets. The static helpers need no
 * instance: they build paths and byte strings, decode hex, encode protocol name lists,
 * binary-search a newline-separated byte table and find a native library entry inside the app's
 * APK files. readFlagValue maps each kind to one stored setting and returns it as a Boolean, Long,
 * Integer or String, depending on the kind.
 */
package app.chips.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.recyclerview.widget.l0_2;

import animation.FrameSource;
import app.events2.Constants2;
import app.events2.ValueProvider;
import app.network2.ZipEntryHolder;
import app.recycler.layout.LayoutRowBase;
import app.recycler.layout.OffsetApplier;
import app.recycler.layout.RowItem;
import arrays.ArrayChecks;
import borders.Borders;
import bytes.Buffer;
import bytes.ByteString;
import calls.ExecutorAdapter;
import checks.RangeChecks;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.crash.CrashLogListener;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.I4_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.s4_2;

import criteria.CriteriaFactory;
import criteria.RowCriteria;
import fileio.FileText;
import flags.PrimaryFlag;
import flags.SecondaryFlag;
import com.airbnb.lottie.value.Keyframe;
import hex.HexDigits;
import http.HttpProtocol;
import app.glide.AppRequestManager;
import imagemanager.ManagerFactory;
import imagemanager.ManagerLifecycle;
import imagemanager.ManagerTreeNode;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import listeners.ItemListener;
import loader.LoadLogger;
import logging.LevelLogger;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import platform.PlatformHooks;
import spacing.RowSpace;
import strategy.LayoutStrategy;
import strategy.ModifierFactory;
import strategy.RowOffsetModifier;
import text.AppCharsets;
import util.ByteUtils;
import kotlin.collections.CollectionsKt;

/**
 * One instance serves whichever of these interfaces its caller uses, but only the methods that
 * switch on kind change from one instance to the next. The others return the same constants or new
 * objects whatever kind is.
 */
public class ChipsTypeHelper implements PlatformHooks, LevelLogger, CrashLogListener, FrameSource, LayoutStrategy, RowOffsetModifier, ModifierFactory, OffsetApplier, RowCriteria, CriteriaFactory, ItemListener, ManagerFactory, ValueProvider {
    /**
     * Selects the branch taken in isEnabled, isFullyVisible, isOutOfBounds, applyItemOffsets and
     * readFlagValue. The constructors set it, but it is public, so code elsewhere can change an
     * instance's behavior after construction.
     */
    public int kind;

    /**
     * The default kind 5 makes readFlagValue take its case 5 branch and makes applyItemOffsets use
     * its default right-side spreading branch.
     */
    public ChipsTypeHelper() {
        kind = 5;
    }

    public ChipsTypeHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Only kinds 1 through 11 are kept; every other value becomes 0. For example, new
     * ChipsTypeHelper(23, 0) ends with kind 0, while new ChipsTypeHelper(23) keeps 23.
     */
    public ChipsTypeHelper(int kind, int i) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.kind = 1;
                return;
            case 2:
                this.kind = 2;
                return;
            case 3:
                this.kind = 3;
                return;
            case 4:
                this.kind = 4;
                return;
            case 5:
                this.kind = 5;
                return;
            case 6:
                this.kind = 6;
                return;
            case 7:
                this.kind = 7;
                return;
            case 8:
                this.kind = 8;
                return;
            case 9:
                this.kind = 9;
                return;
            case 10:
                this.kind = 10;
                return;
            case 11:
                this.kind = 11;
                return;
            default:
                this.kind = 0;
                return;
        }
    }

    /**
     * Returns a new Path holding one straight segment from (x1, y1) to (x2, y2). The pen is moved
     * to the start first, so the segment does not join any earlier contour.
     */
    public static Path createLinePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    @Override
    public int fixedValue() {
        return 16;
    }

    /**
     * Both criteria methods ignore this instance's kind. The secondary criterion is a kind 21
     * instance, which has no case of its own in isFullyVisible or isOutOfBounds, so it gets their
     * default results.
     */
    @Override
    public RowCriteria primaryCriteria() {
        return new QueueCleaner(22);
    }

    @Override
    public RowCriteria secondaryCriteria() {
        return new ChipsTypeHelper(21);
    }

    /**
     * Each call builds a new kind 22 instance. Its criteria methods return the same pair as this
     * one, because they do not read kind.
     */
    @Override
    public CriteriaFactory criteriaFactory() {
        return new ChipsTypeHelper(22);
    }

    @Override
    public boolean acceptsFloat(float x) {
        return false;
    }

    @Override
    public boolean rejectFloat(float x) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public float zeroFloat() {
        return 0f;
    }

    @Override
    public float oneFloat() {
        return 1.0F;
    }

    @Override
    public Keyframe currentFrame() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Reads the file's whole text with FileText.read, then passes that text together with the
     * file, wrapped in c2_2, to ThinkingAnalyticsSDK.allInstances.
     */
    @Override
    public void onFile(File file) {
        String content = FileText.read(file);
        ThinkingAnalyticsSDK.allInstances(new c2_2(content, file));
    }

    /**
     * Kind 1 reports PrimaryFlag.enabled. Every other kind, including 0 from the two-argument
     * constructor, reports SecondaryFlag.enabled. The static field is read at the moment of each
     * call.
     */
    public boolean isEnabled() {
        switch (kind) {
            case 1:
                return PrimaryFlag.enabled;
            default:
                return SecondaryFlag.enabled;
        }
    }

    /**
     * Prints "[LEVEL] msg" and then the stack trace, both to System.out. error must not be null:
     * the message line is printed first, and then printStackTrace is called on error.
     */
    @Override
    public void logError(Level level, String msg, Throwable error) {
        PrintStream out = System.out;
        out.println("[" + level + "] " + msg);
        error.printStackTrace(out);
    }

    @Override
    public void logMessage(Level level, String msg) {
        System.out.println("[" + level + "] " + msg);
    }

    /**
     * Encodes the string as UTF-8 through AppCharsets and stores the source string in the utf8
     * field next to the bytes.
     */
    public static ByteString toByteString(String str) {
        ByteString byteString = new ByteString(str.getBytes(AppCharsets.UTF_8));
        byteString.utf8 = str;
        return byteString;
    }

    /**
     * Arrays.copyOfRange gives the ByteString its own array, so changing the caller's array
     * afterwards does not change the result. An empty input gives a zero-length copy.
     */
    public static ByteString ofBytes(byte[] bytes) {
        ByteString empty = ByteString.EMPTY;
        int byteCount = bytes.length;
        RangeChecks.checkOffsetAndCount(bytes.length, 0, byteCount);
        ArrayChecks.checkEndIndex(byteCount, bytes.length);
        byte[] copy = Arrays.copyOfRange(bytes, 0, byteCount);
        return new ByteString(copy);
    }

    /**
     * Searches the base APK and then every split APK for the entry lib/<abi>/<libraryName>, trying
     * the abis in the order given. On a match it returns a ZipEntryHolder that contains the
     * still-open ZipFile, so the caller must close it. It returns null when no APK could be opened
     * or none has the entry.
     */
    public static ZipEntryHolder openNativeLibrary(Context context, String[] abis, String libraryName, LoadLogger logger) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        String[] apkPaths;
        // With no splits only sourceDir is searched. With splits ["a", "b"] the order becomes
        // [sourceDir, "a", "b"], so the base APK is always checked first.
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            apkPaths = new String[]{applicationInfo.sourceDir};
        } else {
            apkPaths = new String[splitSourceDirs.length + 1];
            apkPaths[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.length);
        }
        ZipFile zipFile = null;
        for (String apkPath : apkPaths) {
            // Cleared for each APK so that a failed open is not mistaken for the file from the
            // previous path, which was closed by then.
            zipFile = null;
            // Up to five attempts to open the APK.
            for (int attempt = 0; attempt < 5; attempt++) {
                try {
                    zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                    // The first successful open ends the retries. Each IOException is swallowed,
                    // so after five failures zipFile stays null and the next check skips this APK.
                    break;
                } catch (IOException ignored) {
                }
            }
            if (zipFile == null) {
                continue;
            }
            for (int pass = 0; pass < 5; ++pass) {
                // The earlier an abi appears in abis, the higher its preference: the first abi
                // whose entry exists wins, even if a later abi also has one.
                for (String abi : abis) {
                    // On Android, separatorChar is '/', so the abi "arm64-v8a" and the name
                    // "libx.so" give "lib/arm64-v8a/libx.so".
                    String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libraryName;
                    logger.getClass();
                    LoadLogger.log("Looking for %s in APK %s...", new Object[]{entryName, apkPath});
                    ZipEntry zipEntry = zipFile.getEntry(entryName);
                    if (zipEntry != null) {
                        return new ZipEntryHolder(23, zipFile, zipEntry);
                    }
                }
            }
            try {
                // The APK is closed only when it holds no match, before the loop moves on to the
                // next path. A close failure is ignored.
                zipFile.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Only kind 23 can report true: when the row's rightEdge has reached or passed the right
     * border. With right() at 1080, a rightEdge of 1080 gives true and 1079 gives false. Every
     * other kind returns false.
     */
    @Override
    public boolean isFullyVisible(LayoutRowBase row) {
        switch (kind) {
            case 23:
                if (row.rightEdge >= row.borders.right()) {
                    return true;
                }
                return false;
            default:
        }
        return false;
    }

    /**
     * Kind 19 checks a row that grows leftward. It reports true when the next step would cross the
     * left border while leftEdge is still left of the right border. For example, with borders 0
     * and 1000, a leftEdge of 50 and a stepSize of 80, 50 - 80 = -30 < 0, so the result is true.
     */
    @Override
    public boolean isOutOfBounds(LayoutRowBase row) {
        switch (kind) {
            case 19:
                if ((row.leftEdge - row.stepSize) < row.borders.left() && row.leftEdge < row.borders.right()) {
                    return true;
                }
                return false;
            case 20:
                if (row.rightEdge > row.borders.left() && (row.rightEdge + row.stepSize) > row.borders.right()) {
                    return true;
                }
                return false;
            default:
        }
        // Kind 20 and every other kind use the rightward test. With a right border of 1000, a left
        // border of 0, a rightEdge of 950 and a stepSize of 80, 950 + 80 = 1030 > 1000, so the
        // result is true.
        if ((row.rightEdge + row.stepSize) > row.borders.right() && row.rightEdge > row.borders.left()) {
            return true;
        }
        return false;
    }

    /**
     * A null argument is ignored, and an IOException from close is swallowed. Other exceptions
     * from close still propagate, because only IOException is caught.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Moves each item's Rect in place to spread the row's free space; kind picks the scheme. The
     * offsets are computed from row.rowViewCount, and integer division drops any remainder, so a
     * few pixels may be left unassigned.
     */
    @Override
    public void applyItemOffsets(LayoutRowBase row, LinkedList list) {
        switch (kind) {
            case 9: {
                // Leaves equal gaps before, between and after the items. A free space of 100 and 4
                // views give a step of 20, so the items move down 20, 40, 60 and 80.
                int step = RowSpace.verticalSpace(row) / (row.rowViewCount + 1);
                Iterator it = list.iterator();
                int offset = 0;
                while (it.hasNext()) {
                    Rect rect = ((RowItem) it.next()).rect;
                    offset += step;
                    rect.top += offset;
                    rect.bottom += offset;
                }
                return;
            }
            case 10: {
                // Stretches the items so that together they fill the free space. An item touching
                // the top border keeps its top and grows by one step. Every other item moves down
                // by the running offset and grows by one step. With a free space of 90 and 3 views
                // the step is 30: the top item's bottom moves +30, the next item moves +30/+60 and
                // the last +60/+90.
                int step = RowSpace.verticalSpace(row) / row.rowViewCount;
                int offset = step;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Rect rect = ((RowItem) it.next()).rect;
                    if (rect.top == row.borders.top()) {
                        // The comparison just made means this difference is 0 here, so only the
                        // bottom changes, by the current offset.
                        int diff = rect.top - row.borders.top();
                        rect.top = row.borders.top();
                        rect.bottom = (rect.bottom - diff) + offset;
                    } else {
                        rect.top += offset;
                        offset += step;
                        rect.bottom += offset;
                    }
                }
                return;
            }
            // Kind 11 leaves every item where it is; modifierFor returns it for types it does not
            // list.
            case 11:
                return;
            case 12: {
                // The horizontal form of kind 9: equal gaps around the items. A free space of 50
                // and 4 views give a step of 10, so the items move right 10, 20, 30 and 40.
                int step = RowSpace.horizontalSpace(row) / (row.rowViewCount + 1);
                Iterator it = list.iterator();
                int offset = 0;
                while (it.hasNext()) {
                    Rect rect = ((RowItem) it.next()).rect;
                    offset += step;
                    rect.left += offset;
                    rect.right += offset;
                }
                return;
            }
            case 13: {
                // The horizontal form of kind 10: an item touching the left border keeps its left
                // edge, and every item grows by one step, so together they fill the free width.
                int step = RowSpace.horizontalSpace(row) / row.rowViewCount;
                int offset = step;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Rect rect = ((RowItem) it.next()).rect;
                    if (rect.left == row.borders.left()) {
                        int diff = rect.left - row.borders.left();
                        rect.left = row.borders.left();
                        rect.right = (rect.right - diff) + offset;
                    } else {
                        rect.left += offset;
                        offset += step;
                        rect.right += offset;
                    }
                }
                return;
            }
            case 14: {
                // Shifts every item left by half the free width, which is 25 pixels for a free
                // space of 50 or 51.
                int halfSpace = RowSpace.horizontalSpace(row) / 2;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Rect rect = ((RowItem) it.next()).rect;
                    rect.left -= halfSpace;
                    rect.right -= halfSpace;
                }
                return;
            }
            default:
                // A single view is left unmoved, which also keeps the divisor rowViewCount - 1
                // from being zero.
                if (row.rowViewCount != 1) {
                    // Items flush with the right border stay put, because their difference is 0.
                    // Every other item moves left by a growing multiple of the step. A free space
                    // of 60 and 4 views give a step of 20, so the items that are not flush move
                    // left 20, 40 and 60.
                    int step = RowSpace.horizontalSpace(row) / (row.rowViewCount - 1);
                    Iterator it = list.iterator();
                    int offset = 0;
                    while (it.hasNext()) {
                        Rect rect = ((RowItem) it.next()).rect;
                        if (rect.right == row.borders.right()) {
                            int diff = row.borders.right() - rect.right;
                            rect.left += diff;
                            rect.right = row.borders.right();
                        } else {
                            offset += step;
                            rect.right -= offset;
                            rect.left -= offset;
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Binary search over newline-separated entries in {@code bytes} for the entry equal to the
     * dot-joined labels starting at {@code labelIndex}.
     */
    public static final String findLongestSuffix(byte[] bytes, byte[][] labels, int labelIndex) {
        // Each entry in bytes must be followed by a newline (byte 10), because the scan for an
        // entry's end stops only at a newline. The binary search relies on the entries being
        // sorted by unsigned byte order.
        byte[] suffixBytes = PublicSuffixDatabase.e;
        int low = 0;
        int high = bytes.length;
        while (low < high) {
            int mid;
            // Step back to the start of the entry containing the midpoint.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {
            }
            // mid is now the index of the newline before the entry, or -1 for the first entry, so
            // start is that entry's first byte.
            int start = mid + 1;
            int length = 1;
            int end;
            while (true) {
                end = start + length;
                if (bytes[end] == 10) {
                    break;
                }
                length++;
            }
            int entryLength = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int entryByteIndex = 0;
            int compare;
            while (true) {
                int labelByte;
                if (expectDot) {
                    // '.' between labels
                    labelByte = 46;
                    expectDot = false;
                } else {
                    // Masking with 0xff compares bytes as unsigned values from 0 to 255, which
                    // matches the order the table must be sorted in.
                    byte labelValue = labels[currentLabel][labelByteIndex];
                    byte[] labelUtilBytes = ByteUtils.DEFAULT_BYTES;
                    labelByte = labelValue & 0xff;
                }
                byte entryValue = bytes[start + entryByteIndex];
                byte[] entryUtilBytes = ByteUtils.DEFAULT_BYTES;
                compare = labelByte - (entryValue & 0xff);
                if (compare != 0) {
                    break;
                }
                entryByteIndex++;
                labelByteIndex++;
                // Stops when the entry is used up. A nonzero compare has already left the loop, so
                // reaching the end of the entry means every byte so far matched.
                if (entryByteIndex == entryLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                // Set to -1 so that the increment after the dot is compared brings it to 0, the
                // first byte of the next label.
                labelByteIndex = -1;
            }
            if (compare >= 0) {
                if (compare > 0) {
                    // The joined labels sort after this entry, so the search continues in the
                    // bytes after the entry's newline.
                    low = end + 1;
                    continue;
                }
                // All compared bytes matched, so the remaining lengths decide. If the remainders
                // are equal the entry is the match. If more label bytes remain the labels sort
                // later, and if fewer remain they sort earlier. For the labels ["foo", "com"] and
                // the entry "foo.com", both remainders are 0 and "foo.com" is returned. For the
                // entry "foo" the label side has 3 bytes left, so the search moves right.
                int entryRemaining = entryLength - entryByteIndex;
                int labelRemaining = labels[currentLabel].length - labelByteIndex;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelRemaining += labels[currentLabel].length;
                }
                if (labelRemaining >= entryRemaining) {
                    if (labelRemaining <= entryRemaining) {
                        Charset charSet = StandardCharsets.UTF_8;
                        return new String(bytes, start, entryLength, charSet);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // The labels sort before this entry, so the upper bound drops to the newline in front
            // of it. null is returned once low meets high.
            high = mid;
        }
        return null;
    }

    /**
     * Drops every HTTP_1_0 element and returns the protocolName of each remaining protocol,
     * keeping their order. The elements must be HttpProtocol values, or the cast throws
     * ClassCastException.
     */
    public static ArrayList toProtocolStrings(List list) {
        ArrayList protocols = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            HttpProtocol protocol = (HttpProtocol) iterator.next();
            if (protocol != HttpProtocol.HTTP_1_0) {
                protocols.add(protocol);
            }
        }
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(protocols, 10));
        Iterator protocolIterator = protocols.iterator();
        while (protocolIterator.hasNext()) {
            names.add(((HttpProtocol) protocolIterator.next()).protocolName);
        }
        return names;
    }

    /**
     * Writes each name as one length byte followed by the name's characters, in list order. For
     * example, "h2" becomes 0x02, 'h', '2'. The length byte is the character count, which equals
     * the byte count only for single-byte characters. The buffer is then drained into a single
     * byte array.
     */
    public static byte[] encodeProtocolList(List list) throws EOFException {
        Buffer buffer = new Buffer();
        Iterator it = toProtocolStrings(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            buffer.writeByte(str.length());
            buffer.writeUtf8(0, str.length(), str);
        }
        return buffer.readByteArray(buffer.size);
    }

    public static ByteString decodeHex(String str) {
        int i = 0;
        // An odd length throws IllegalArgumentException, and the message includes the input. An
        // empty string passes this check and gives a zero-length ByteString.
        if (str.length() % 2 != 0) {
            String concat = "Unexpected hex string: ".concat(str);
            throw new IllegalArgumentException(concat.toString());
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        while (i < length) {
            int high = i * 2;
            int low = high + 1;
            // The first digit of each pair is the high nibble. For example, "1f" gives (1 << 4) +
            // 15 = 31.
            bytes[i] = (byte) ((HexDigits.decodeHexDigit(str.charAt(high)) << 4) + HexDigits.decodeHexDigit(str.charAt(low)));
            i++;
        }
        return new ByteString(bytes);
    }

    @Override
    public void onReset() {
    }

    /**
     * Maps a type code to a new modifier, which is independent of this instance's kind. Type 6
     * gives kind 14, which shifts items left by half the free width. Type 4 gives kind 15, which
     * uses the default right-side spreading. Unlisted types give kind 11, which leaves offsets
     * unchanged.
     */
    @Override
    public RowOffsetModifier modifierFor(int type) {
        switch (type) {
            case 4:
                return new ChipsTypeHelper(15);
            case 5:
                return new QueueCleaner(15);
            case 2:
                return new QueueCleaner(16);
            case 6:
                return new ChipsTypeHelper(14);
            default:
                return new ChipsTypeHelper(11);
        }
    }

    @Override
    public ModifierFactory modifierFactory() {
        // The returned kind 16 instance gives the same modifierFor mapping as any other instance.
        return new ChipsTypeHelper(16);
    }

    @Override
    public void onItemChanged(int position, Object item) {
    }

    @Override
    public l0_2 createHelper(ChipsLayoutManager manager) {
        // Each call wraps the given manager in a new l0_2, passing the constant 2.
        return new l0_2(manager, 2);
    }

    @Override
    public com.bumptech.glide.q_2 build(com.bumptech.glide.Glide glide, ManagerLifecycle lifecycle, ManagerTreeNode treeNode, Context context) {
        // Builds an AppRequestManager from the same four arguments, so each call gives a separate
        // manager for the given lifecycle and tree node.
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }

    public List singletonExecutorList(Executor executor) {
        // Collections.singletonList returns an immutable one-element list, here holding a new
        // ExecutorAdapter around the given executor.
        return Collections.singletonList(new ExecutorAdapter(executor));
    }

    public List emptyList() {
        // Returns the shared immutable empty list from Collections, so the caller cannot add to
        // it.
        return Collections.emptyList();
    }

    /**
     * Each kind reads one stored setting, and the runtime type of the result depends on kind.
     * Kinds 2–11, 13–16 and 27 return Boolean. Kinds 12 and 17–19 return Integer, narrowed from
     * Long by intValue(). Kind 20 returns String. Kinds 21–26, 28 and every unlisted kind,
     * including 0 and 1, return Long. Callers must cast to match the kind they built.
     */
    @Override
    public Object readFlagValue() {
        switch (kind) {
            case 2: {
                List items = Constants2.ITEMS;
                ((K4_2) I4_2.b.get()).getClass();
                Boolean value = (Boolean) K4_2.h.a();
                // Calling getClass() on value throws NullPointerException when the stored value is
                // null, so this branch never returns null.
                value.getClass();
                return value;
            }
            case 3: {
                List items = Constants2.ITEMS;
                ((K4_2) I4_2.b.get()).getClass();
                Boolean value = (Boolean) K4_2.j.a();
                value.getClass();
                return value;
            }
            case 4: {
                List items = Constants2.ITEMS;
                ((K4_2) I4_2.b.get()).getClass();
                Boolean value = (Boolean) K4_2.e.a();
                value.getClass();
                return value;
            }
            case 5: {
                List items = Constants2.ITEMS;
                ((K4_2) I4_2.b.get()).getClass();
                Boolean value = (Boolean) K4_2.a.a();
                value.getClass();
                return value;
            }
            case 6: {
                List items = Constants2.ITEMS;
                ((K4_2) I4_2.b.get()).getClass();
                Boolean value = (Boolean) K4_2.k.a();
                value.getClass();
                return value;
            }
            case 7: {
                List items = Constants2.ITEMS;
                ((O3_2) M3_2.b.get()).getClass();
                Boolean value = (Boolean) O3_2.c.a();
                value.getClass();
                return value;
            }
            case 8: {
                List items = Constants2.ITEMS;
                ((U3_2) S3_2.b.get()).getClass();
                Boolean value = (Boolean) U3_2.b.a();
                value.getClass();
                return value;
            }
            case 9: {
                List items = Constants2.ITEMS;
                ((U3_2) S3_2.b.get()).getClass();
                Boolean value = (Boolean) U3_2.c.a();
                value.getClass();
                return value;
            }
            case 10: {
                List items = Constants2.ITEMS;
                ((s4_2) q4_2.b.get()).getClass();
                Boolean value = (Boolean) s4_2.b.a();
                value.getClass();
                return value;
            }
            case 11: {
                List items = Constants2.ITEMS;
                ((a4_2) Y3_2.b.get()).getClass();
                Boolean value = (Boolean) a4_2.a.a();
                value.getClass();
                return value;
            }
            case 12: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                // intValue() keeps only the low 32 bits of the Long, so a stored value beyond the
                // int range wraps around.
                return ((Long) D3_2.V.a()).intValue();
            }
            case 23: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                Long value = (Long) D3_2.B.a();
                value.getClass();
                return value;
            }
            case 22: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                Long value = (Long) D3_2.b.a();
                value.getClass();
                return value;
            }
            case 21: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                Long value = (Long) D3_2.d0.a();
                value.getClass();
                return value;
            }
            case 20: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                // This branch returns the String without the null check that the Boolean and Long
                // branches perform.
                return (String) D3_2.l.a();
            }
            case 19: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                return ((Long) D3_2.p.a()).intValue();
            }
            case 17: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                return ((Long) D3_2.T.a()).intValue();
            }
            case 18: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                return ((Long) D3_2.S.a()).intValue();
            }
            case 24: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                Long value = (Long) D3_2.x.a();
                value.getClass();
                return value;
            }
            case 28: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                Long value = (Long) D3_2.y.a();
                value.getClass();
                return value;
            }
            case 25: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                Long value = (Long) D3_2.F.a();
                value.getClass();
                return value;
            }
            case 27: {
                List items = Constants2.ITEMS;
                ((J3_2) H3_2.b.get()).getClass();
                Boolean value = (Boolean) J3_2.c.a();
                value.getClass();
                return value;
            }
            case 26: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                Long value = (Long) D3_2.O.a();
                value.getClass();
                return value;
            }
            case 16: {
                List items = Constants2.ITEMS;
                ((J3_2) H3_2.b.get()).getClass();
                Boolean value = (Boolean) J3_2.a.a();
                value.getClass();
                return value;
            }
            case 15: {
                List items = Constants2.ITEMS;
                ((n4_2) l4_2.b.get()).getClass();
                Boolean value = (Boolean) n4_2.a.a();
                value.getClass();
                return value;
            }
            case 14: {
                List items = Constants2.ITEMS;
                ((C3_2) A3_2.b.get()).getClass();
                Boolean value = (Boolean) C3_2.a.a();
                value.getClass();
                return value;
            }
            case 13: {
                List items = Constants2.ITEMS;
                ((O3_2) M3_2.b.get()).getClass();
                Boolean value = (Boolean) O3_2.b.a();
                value.getClass();
                return value;
            }
            default: {
                List items = Constants2.ITEMS;
                ((D3_2) B3_2.b.get()).getClass();
                Long value = (Long) D3_2.k.a();
                value.getClass();
                return value;
            }
        }
    }

    /**
     * Sets kind 7 through the one-argument constructor. isEnabled then reads SecondaryFlag, and
     * readFlagValue takes its case 7 Boolean branch.
     */
    public ChipsTypeHelper(Q_2 holder) {
        this(7);
    }
}

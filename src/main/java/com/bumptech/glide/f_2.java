package com.bumptech.glide;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;

/**
 * Base of the UI events (event.ChangeTabEvent, ChangeFeedPageEvent, ChangeDynamicPageEvent) and
 * holder of static helpers that the shrinker gathered here: the Data Matrix look-ahead test, the
 * illegal-character failure, the event-name mapping and the bundle unparcelling.
 */
public abstract class f_2 {

    // Data Matrix encodation modes, in the numbering the encoders use.
    private static final int ASCII = 0;
    private static final int C40 = 1;
    private static final int TEXT = 2;
    private static final int X12 = 3;
    private static final int EDIFACT = 4;
    private static final int BASE256 = 5;

    /**
     * Look-ahead test of the Data Matrix encodation (ISO/IEC 16022, 5.2.1.2): from startpos on,
     * counts what each mode would cost and returns the mode to continue in. At the end of the
     * input the current mode is kept.
     */
    public static int B(CharSequence msg, int startpos, int currentMode) {
        if (startpos >= msg.length()) {
            return currentMode;
        }
        float[] charCounts;
        if (currentMode == ASCII) {
            charCounts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            charCounts = new float[]{1, 2, 2, 2, 2, 2.25f};
            charCounts[currentMode] = 0;
        }
        int charsProcessed = 0;
        int[] intCharCounts = new int[6];
        byte[] mins = new byte[6];
        while (true) {
            if (startpos + charsProcessed == msg.length()) {
                int min = findMinimums(charCounts, intCharCounts, mins);
                int minCount = minimumCount(mins);
                if (intCharCounts[ASCII] == min) {
                    return ASCII;
                }
                if (minCount == 1 && mins[BASE256] > 0) {
                    return BASE256;
                }
                if (minCount == 1 && mins[EDIFACT] > 0) {
                    return EDIFACT;
                }
                if (minCount == 1 && mins[TEXT] > 0) {
                    return TEXT;
                }
                if (minCount == 1 && mins[X12] > 0) {
                    return X12;
                }
                return C40;
            }
            char c = msg.charAt(startpos + charsProcessed);
            charsProcessed++;
            boolean extended = c >= 128 && c <= 255;
            boolean digit = c >= '0' && c <= '9';
            if (digit) {
                charCounts[ASCII] += 0.5f;
            } else {
                charCounts[ASCII] = (float) Math.ceil(charCounts[ASCII]) + (extended ? 2.0f : 1.0f);
            }
            boolean nativeC40 = c == ' ' || digit || (c >= 'A' && c <= 'Z');
            charCounts[C40] += nativeC40 ? 2.0f / 3.0f : extended ? 8.0f / 3.0f : 4.0f / 3.0f;
            boolean nativeText = c == ' ' || digit || (c >= 'a' && c <= 'z');
            charCounts[TEXT] += nativeText ? 2.0f / 3.0f : extended ? 8.0f / 3.0f : 4.0f / 3.0f;
            boolean nativeX12 = isX12Terminator(c) || nativeC40;
            charCounts[X12] += nativeX12 ? 2.0f / 3.0f : extended ? 13.0f / 3.0f : 10.0f / 3.0f;
            boolean nativeEdifact = c >= ' ' && c <= '^';
            charCounts[EDIFACT] += nativeEdifact ? 3.0f / 4.0f : extended ? 17.0f / 4.0f : 13.0f / 4.0f;
            charCounts[BASE256] += 1.0f;

            if (charsProcessed >= 4) {
                findMinimums(charCounts, intCharCounts, mins);
                int minCount = minimumCount(mins);
                int ascii = intCharCounts[ASCII];
                if (ascii < intCharCounts[BASE256] && ascii < intCharCounts[C40] && ascii < intCharCounts[TEXT]
                        && ascii < intCharCounts[X12] && ascii < intCharCounts[EDIFACT]) {
                    return ASCII;
                }
                if (intCharCounts[BASE256] < ascii || mins[C40] + mins[TEXT] + mins[X12] + mins[EDIFACT] == 0) {
                    return BASE256;
                }
                if (minCount == 1 && mins[EDIFACT] > 0) {
                    return EDIFACT;
                }
                if (minCount == 1 && mins[TEXT] > 0) {
                    return TEXT;
                }
                if (minCount == 1 && mins[X12] > 0) {
                    return X12;
                }
                int c40 = intCharCounts[C40];
                if (c40 + 1 < ascii && c40 + 1 < intCharCounts[BASE256] && c40 + 1 < intCharCounts[EDIFACT]
                        && c40 + 1 < intCharCounts[TEXT]) {
                    if (c40 < intCharCounts[X12]) {
                        return C40;
                    }
                    if (c40 == intCharCounts[X12]) {
                        // A tie goes to X12 when an X12 terminator follows before any non-X12
                        // character.
                        for (int p = startpos + charsProcessed + 1; p < msg.length(); p++) {
                            char next = msg.charAt(p);
                            if (isX12Terminator(next)) {
                                return X12;
                            }
                            if (!(next == ' ' || (next >= '0' && next <= '9') || (next >= 'A' && next <= 'Z'))) {
                                break;
                            }
                        }
                        return C40;
                    }
                }
            }
        }
    }

    private static boolean isX12Terminator(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    /** Rounds the counts up into intCharCounts, marks the modes at the minimum, returns it. */
    private static int findMinimums(float[] charCounts, int[] intCharCounts, byte[] mins) {
        int min = Integer.MAX_VALUE;
        Arrays.fill(mins, (byte) 0);
        for (int i = 0; i < 6; i++) {
            intCharCounts[i] = (int) Math.ceil(charCounts[i]);
            int current = intCharCounts[i];
            if (min > current) {
                min = current;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    private static int minimumCount(byte[] mins) {
        int count = 0;
        for (int i = 0; i < 6; i++) {
            count += mins[i];
        }
        return count;
    }

    /** Fails for a character the current encoder cannot write. */
    public static void q(char c) {
        String hex = Integer.toHexString(c);
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
    }

    /**
     * Maps a name through two parallel arrays: the entry of to at the first index where from
     * holds name (null matches null). Returns null when from does not hold it.
     */
    public static String P(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            String candidate = from[i];
            if (name == null ? candidate == null : name.equals(candidate)) {
                return to[i];
            }
        }
        return null;
    }

    /**
     * Gives the bundle this class loader and unparcels it now; a bundle that cannot be unparcelled
     * gives null.
     */
    public static Bundle M(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(f_2.class.getClassLoader());
        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }
}

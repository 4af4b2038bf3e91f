package barcode.ean;

import barcode.FormatException;

/**
 * EAN/UPC module patterns (widths of alternating bars and spaces) and the standard check digit:
 * digits weighted 3 and 1 from the right.
 */
public final class EanUpcEncoding {

    /** Start and end guard: bar, space, bar. */
    public static final int[] GUARD_PATTERN = {1, 1, 1};

    /** Middle guard: space, bar, space, bar, space. */
    public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};

    /** UPC-E end guard: six single modules. */
    public static final int[] UPCE_END_PATTERN = {1, 1, 1, 1, 1, 1};

    /** Odd-parity ("L") patterns of the digits 0 to 9; drawn inverted they are the "R" set. */
    public static final int[][] L_PATTERNS = {
        {3, 2, 1, 1}, // 0
        {2, 2, 2, 1}, // 1
        {2, 1, 2, 2}, // 2
        {1, 4, 1, 1}, // 3
        {1, 1, 3, 2}, // 4
        {1, 2, 3, 1}, // 5
        {1, 1, 1, 4}, // 6
        {1, 3, 1, 2}, // 7
        {1, 2, 1, 3}, // 8
        {3, 1, 1, 2}  // 9
    };

    /** L patterns at 0 to 9, then the even-parity ("G") patterns, each an L pattern reversed. */
    public static final int[][] L_AND_G_PATTERNS = new int[20][];

    static {
        System.arraycopy(L_PATTERNS, 0, L_AND_G_PATTERNS, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = L_PATTERNS[i - 10];
            int[] reversed = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversed[j] = widths[widths.length - j - 1];
            }
            L_AND_G_PATTERNS[i] = reversed;
        }
    }

    private EanUpcEncoding() {
    }

    /** Whether the last digit is the check digit of the digits before it. */
    public static boolean isChecksumValid(CharSequence s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }
        int check = Character.digit(s.charAt(length - 1), 10);
        return calculateChecksumDigit(s.subSequence(0, length - 1)) == check;
    }

    /** The check digit for the given digits; anything but 0 to 9 is a FormatException. */
    public static int calculateChecksumDigit(CharSequence s) throws FormatException {
        int sum = 0;
        for (int i = s.length() - 1, weight = 3; i >= 0; i--, weight = 4 - weight) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw new FormatException();
            }
            sum += digit * weight;
        }
        return (1000 - sum) % 10;
    }
}

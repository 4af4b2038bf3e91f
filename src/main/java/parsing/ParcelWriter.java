package parsing;

import java.math.BigDecimal;

/** Limits on numbers parsed from JSON text, so that huge numbers can't exhaust the parser. */
public final class ParcelWriter {
    private static final int MAX_NUMBER_STRING_LENGTH = 10_000;

    private ParcelWriter() {
    }

    /** Rejects a number string longer than the limit. */
    public static void validateNumber(String s) {
        if (s.length() > MAX_NUMBER_STRING_LENGTH) {
            throw new NumberFormatException("Number string too large: " + s.substring(0, 30) + "...");
        }
    }

    /** Parses a decimal, rejecting over-long strings and scales beyond the limit. */
    public static BigDecimal parseBigDecimal(String s) throws NumberFormatException {
        validateNumber(s);
        BigDecimal decimal = new BigDecimal(s);
        if (Math.abs((long) decimal.scale()) >= MAX_NUMBER_STRING_LENGTH) {
            throw new NumberFormatException("Number has unsupported scale: " + s);
        }
        return decimal;
    }
}

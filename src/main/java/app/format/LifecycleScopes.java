package app.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Short form of counts and coin amounts for labels: values under 1000 as they are, larger ones
 * with one truncated decimal and a K, M or B suffix, e.g. 1234 gives "1.2K", 5000 gives "5K" and
 * 2500000 gives "2.5M". Text that is not a number is returned unchanged.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static String formatNumber(Object value) {
        BigDecimal number;
        if (value instanceof Number) {
            number = new BigDecimal(value.toString());
        } else {
            String text = String.valueOf(value).trim();
            try {
                number = new BigDecimal(text);
            } catch (NumberFormatException e) {
                return String.valueOf(value);
            }
        }
        BigDecimal magnitude = number.abs();
        String suffix;
        BigDecimal divisor;
        if (magnitude.compareTo(BigDecimal.valueOf(1000000000L)) >= 0) {
            suffix = "B";
            divisor = BigDecimal.valueOf(1000000000L);
        } else if (magnitude.compareTo(BigDecimal.valueOf(1000000L)) >= 0) {
            suffix = "M";
            divisor = BigDecimal.valueOf(1000000L);
        } else if (magnitude.compareTo(BigDecimal.valueOf(1000L)) >= 0) {
            suffix = "K";
            divisor = BigDecimal.valueOf(1000L);
        } else {
            return number.stripTrailingZeros().toPlainString();
        }
        BigDecimal scaled = number.divide(divisor, 1, RoundingMode.DOWN).stripTrailingZeros();
        return scaled.toPlainString() + suffix;
    }
}

package k5;

import java.text.DecimalFormat;

/** The default axis label: the value with b decimal digits, thousands grouped ("1,234.5"). */
public final class a_2 extends c_2 {
    public final int b;
    private final DecimalFormat format;

    public a_2(int digits) {
        this.b = digits;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                pattern.append('.');
            }
            pattern.append('0');
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String a(float value) {
        return format.format(value);
    }
}

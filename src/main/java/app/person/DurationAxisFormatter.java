/*
 * Formats an axis value as two-digit hours and minutes and drops the leftover below 60. For
 * example, 3725 becomes 62 minutes and is shown as "01:02".
 */
package app.person;

import java.util.Arrays;

import k5.c_2;

public final class DurationAxisFormatter extends c_2 {
    @Override // k5.c_2
    public final String a(float f) {
        int i = ((int) f) / 60;
        int i2 = i / 60;
        int i3 = i % 60;
        String duration = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2), Integer.valueOf(i3)}, 2));
        return duration;
    }
}

/*
 * Value type pairing a month label with the list of its day labels, compared and hashed by both
 * fields; LoadDatesCoroutine builds one per month.
 */
package app.ui.dialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DateMonthOfDay {
    public final List days;
    public final String month;

    public DateMonthOfDay(String str, ArrayList arrayList) {
        this.month = str;
        this.days = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateMonthOfDay)) {
            return false;
        }
        DateMonthOfDay dateMonthOfDay = (DateMonthOfDay) obj;
        return Intrinsics.areEqual(this.month, dateMonthOfDay.month) && Intrinsics.areEqual(this.days, dateMonthOfDay.days);
    }

    public final int hashCode() {
        // Computed as 31 * month hash + days hash, so month must not be null here or hashCode
        // throws.
        return this.days.hashCode() + (this.month.hashCode() * 31);
    }

    public final String toString() {
        return "DateMonthOfDay(month=" + this.month + ", days=" + this.days + ")";
    }
}

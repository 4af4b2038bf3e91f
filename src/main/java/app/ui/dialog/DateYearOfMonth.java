/*
 * Value type pairing a year label with its DateMonthOfDay entries, compared and hashed by both
 * fields; DatePickerSheet.dates holds these.
 */
package app.ui.dialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DateYearOfMonth {
    public final List months;
    public final String year;

    public DateYearOfMonth(String str, ArrayList arrayList) {
        this.year = str;
        this.months = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateYearOfMonth)) {
            return false;
        }
        DateYearOfMonth dateYearOfMonth = (DateYearOfMonth) obj;
        return Intrinsics.areEqual(this.year, dateYearOfMonth.year) && Intrinsics.areEqual(this.months, dateYearOfMonth.months);
    }

    public final int hashCode() {
        // Computed as 31 * year hash + months hash, so year must not be null or hashCode throws.
        return this.months.hashCode() + (this.year.hashCode() * 31);
    }

    public final String toString() {
        return "DateYearOfMonth(year=" + this.year + ", months=" + this.months + ")";
    }
}

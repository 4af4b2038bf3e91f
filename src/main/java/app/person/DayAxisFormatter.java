/*
 * Maps an axis value to a day label. The float is truncated to an index into the list, for example
 * 2.9 becomes 2. An index at or past the end, or a null day, gives an empty string.
 */
package app.person;

import com.cb.httpworker.response.live.DayDataModel;

import java.util.List;

import k5.c_2;

public final class DayAxisFormatter extends c_2 {
    public final List days;

    public DayAxisFormatter(List days) {
        this.days = days;
    }

    @Override // k5.c_2
    public final String a(float f) {
        int i = (int) f;
        List list = this.days;
        if (i >= list.size()) {
            return "";
        }
        String day = ((DayDataModel) list.get(i)).getDay();
        return day == null ? "" : day;
    }
}

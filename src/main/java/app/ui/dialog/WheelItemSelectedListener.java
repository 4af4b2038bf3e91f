/*
 * Ties an action code to a DatePickerSheet; that sheet gives code 0 to its second wheel and 1 to
 * its third.
 */
package app.ui.dialog;

import listener.OnItemSelectedListener;

public final class WheelItemSelectedListener implements OnItemSelectedListener {
    public final int action;
    public final DatePickerSheet sheet;

    public WheelItemSelectedListener(DatePickerSheet datePickerSheet, int i) {
        this.action = i;
        this.sheet = datePickerSheet;
    }
}

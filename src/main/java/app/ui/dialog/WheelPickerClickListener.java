/*
 * Handles the cancel and confirm buttons of DatePickerSheet, chosen by the action code. Cancel
 * dismisses. Confirm reads each wheel's current position, looks up the label at that position in
 * the wheel's adapter and passes the three labels to the sheet's callback before dismissing.
 */
package app.ui.dialog;

import android.view.View;

import com.cb.components.wheelview.WheelView;

import wheel.WheelAdapter;

import bindings.DatePickerBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WheelPickerClickListener implements View.OnClickListener {
    public final int action;
    public final DatePickerSheet sheet;

    public WheelPickerClickListener(DatePickerSheet datePickerSheet, int i) {
        this.action = i;
        this.sheet = datePickerSheet;
    }

    @Override
    public void onClick(View view) {
        int i = this.action;
        DatePickerSheet datePickerSheet = this.sheet;
        // 0 cancels, any other action reports the selected date
        switch (i) {
            case 0:
                int stability = DatePickerSheet.STABILITY;
                datePickerSheet.dismiss();
                return;
            default:
                // While the dates list has no entries, the wheels are not read and confirm acts
                // like cancel.
                if (!datePickerSheet.dates.isEmpty()) {
                    DatePickerBinding datePickerBinding = datePickerSheet.binding;
                    if (datePickerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The three positions are read first, then each is used as an index into that
                    // wheel's own adapter items; a wheel with an adapter other than WheelAdapter
                    // would fail the cast.
                    int currentItem = ((WheelView) datePickerBinding.firstWheel).getCurrentItem();
                    DatePickerBinding datePickerBinding2 = datePickerSheet.binding;
                    if (datePickerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int currentItem2 = ((WheelView) datePickerBinding2.secondWheel).getCurrentItem();
                    DatePickerBinding datePickerBinding3 = datePickerSheet.binding;
                    if (datePickerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int currentItem3 = ((WheelView) datePickerBinding3.thirdWheel).getCurrentItem();
                    DatePickerBinding datePickerBinding4 = datePickerSheet.binding;
                    if (datePickerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Positions map straight to labels: position 2 in items ["10","11","12"] gives
                    // "12".
                    String str = (String) ((WheelAdapter) ((WheelView) datePickerBinding4.firstWheel).getAdapter()).items.get(currentItem);
                    DatePickerBinding datePickerBinding5 = datePickerSheet.binding;
                    if (datePickerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str2 = (String) ((WheelAdapter) ((WheelView) datePickerBinding5.secondWheel).getAdapter()).items.get(currentItem2);
                    DatePickerBinding datePickerBinding6 = datePickerSheet.binding;
                    if (datePickerBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str3 = (String) ((WheelAdapter) ((WheelView) datePickerBinding6.thirdWheel).getAdapter()).items.get(currentItem3);
                    Function3 function3 = datePickerSheet.dateSelectedCallback;
                    if (function3 != null) {
                        // The order is reversed, so the third wheel's label comes first and the
                        // first wheel's comes last; a null callback is skipped without error.
                        function3.invoke(str3, str2, str);
                    }
                }
                // Reached on every confirm, so the sheet closes whether or not a date was
                // reported.
                datePickerSheet.dismiss();
                return;
        }
    }
}

/*
 * Handles the two buttons of WheelPickerSheet, chosen by the action code given at construction:
 * cancel only dismisses, and confirm passes the wheel's current index to onItemSelected and then
 * dismisses.
 */
package app.ui.dialog;

import android.view.View;

import bindings.PickerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final WheelPickerSheet sheet;

    public DialogClickListener(WheelPickerSheet wheelPickerSheet, int i) {
        this.action = i;
        this.sheet = wheelPickerSheet;
    }

    @Override
    public void onClick(View view) {
        int i = this.action;
        WheelPickerSheet wheelPickerSheet = this.sheet;
        // 0 cancels, any other action confirms the current wheel position
        switch (i) {
            case 0:
                int stability = WheelPickerSheet.STABILITY;
                wheelPickerSheet.dismiss();
                return;
            default:
                PickerBinding pickerBinding = wheelPickerSheet.binding;
                if (pickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This is a position in the sheet's items list, not the item itself, so the
                // callback must look the value up; e.g. index 2 of ["a","b","c"] means "c".
                int currentItem = pickerBinding.wheelView.getCurrentItem();
                wheelPickerSheet.onItemSelected.invoke(Integer.valueOf(currentItem));
                wheelPickerSheet.dismiss();
                return;
        }
    }
}

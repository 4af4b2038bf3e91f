/*
 * Click handler for HeightPickerFragment's buttons: action 0 dismisses. Any other action maps the
 * wheel's current index into the fragment's heightNumbers list and passes that string to the
 * listener before dismissing.
 */
package app.profile.edit;

import android.view.View;

import bindings.PickerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WheelPickerClickListener implements View.OnClickListener {
    // 0 = cancel, anything else = confirm
    public final int actionId;
    public final HeightPickerFragment fragment;

    public WheelPickerClickListener(HeightPickerFragment heightPickerFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = heightPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        HeightPickerFragment heightPickerFragment = this.fragment;
        switch (id) {
            case 0:
                int cancelAction = HeightPickerFragment.CANCEL_ACTION;
                heightPickerFragment.dismiss();
                break;
            default:
                int confirmAction = HeightPickerFragment.CANCEL_ACTION;
                // Any exception, such as an out-of-range index from get, is printed and swallowed;
                // dismiss is then skipped and the dialog stays open.
                try {
                    PickerBinding pickerBinding = heightPickerFragment.binding;
                    if (pickerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The wheel was given heightLabels, whose indices line up with heightNumbers,
                    // so index 48 yields "188".
                    int currentItem = pickerBinding.wheelView.getCurrentItem();
                    Function1 function1 = heightPickerFragment.listener;
                    if (function1 != null) {
                        function1.invoke(heightPickerFragment.heightNumbers.get(currentItem));
                    }
                    heightPickerFragment.dismiss();
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        }
    }
}

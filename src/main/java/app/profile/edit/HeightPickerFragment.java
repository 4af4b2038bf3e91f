/*
 * Wheel dialog for picking a height from 140 to 210 cm. setupViews wires cancel and confirm to
 * WheelPickerClickListener and styles the WheelView. It then fills two parallel lists, labels like
 * "172cm" for display and bare numbers like "172" for the result, and scrolls to the index of
 * selectedHeight in the label list. Both lists are filled in the same loop, so a wheel index means
 * the same height in each. That is how the confirm listener turns the current item into a number
 * string for listener.
 */
package app.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.wheelview.WheelView;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;

import java.util.ArrayList;
import java.util.Iterator;

import picker.DividerType;
import wheel.WheelAdapter;
import bindings.PickerBinding;
import base.BaseFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeightPickerFragment extends BaseFragment<Object> {
    public static final int CANCEL_ACTION = 0;
    public PickerBinding binding;
    /**
     * Label to preselect, such as "172cm". Null, empty or not a label falls back to "188cm".
     */
    public String selectedHeight;
    /**
     * Called on confirm with the String from heightNumbers at the wheel's position, such as "172",
     * not a label.
     */
    public Function1 listener;

    @Override
    public final void readArguments(Bundle bundle) {
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131558521, viewGroup, false);
        int i = 2131361951;
        NegativeButton negativeButton = (NegativeButton) ViewBindings.findChildViewById(view, 2131361951);
        if (negativeButton != null) {
            i = 2131361954;
            PositiveGradientButton positiveGradientButton = (PositiveGradientButton) ViewBindings.findChildViewById(view, 2131361954);
            if (positiveGradientButton != null) {
                i = 2131362557;
                // Only checked for presence; this LinearLayout is not kept in the binding.
                if (((LinearLayout) ViewBindings.findChildViewById(view, 2131362557)) != null) {
                    i = 2131363344;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363344);
                    if (textView != null) {
                        i = 2131363434;
                        WheelView wheelView = (WheelView) ViewBindings.findChildViewById(view, 2131363434);
                        if (wheelView != null) {
                            ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) view;
                            this.binding = new PickerBinding(shapeConstraintLayout, negativeButton, positiveGradientButton, textView, wheelView, 1);
                            return shapeConstraintLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void setupViews() {
        PickerBinding pickerBinding = this.binding;
        int index = 0;
        if (pickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pickerBinding.cancelButton.setOnClickListener(new WheelPickerClickListener(this, 0));
        PickerBinding pickerBinding2 = this.binding;
        if (pickerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pickerBinding2.confirmButton.setOnClickListener(new WheelPickerClickListener(this, 1));
        PickerBinding pickerBinding3 = this.binding;
        if (pickerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WheelView wheelView = pickerBinding3.wheelView;
        // Five rows stay visible, and with cyclic off the wheel stops at 140cm and 210cm instead
        // of wrapping.
        wheelView.setItemsVisibleCount(5);
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setCyclic(false);
        wheelView.setGravity(17);
        wheelView.setDividerType(DividerType.FILL_INSIDE);
        wheelView.setDividerColor(0);
        // heights from 140 to 210 cm
        for (int height = 140; height < 211; height++) {
            this.heightLabels.add(height + "cm");
            this.heightNumbers.add(String.valueOf(height));
        }
        // selectedHeight must be in label form with "cm"; a bare "172" matches no entry.
        String str = this.selectedHeight;
        if (str == null || str.length() == 0) {
            str = "188cm";
        }
        String str2 = str;
        // Linear search for the first label equal to the target; firstMatch ends at that index, or
        // at -1 when the list runs out.
        Iterator it = this.heightLabels.iterator();
        int firstMatch = 0;
        while (true) {
            if (!it.hasNext()) {
                firstMatch = -1;
                break;
            } else if (Intrinsics.areEqual((String) it.next(), str2)) {
                break;
            } else {
                firstMatch++;
            }
        }
        // The same search is repeated into index; both scan the same list for the same string, so
        // they end on the same value.
        Iterator it2 = this.heightLabels.iterator();
        while (true) {
            if (!it2.hasNext()) {
                index = -1;
                break;
            } else if (Intrinsics.areEqual((String) it2.next(), str2)) {
                break;
            } else {
                index++;
            }
        }
        PickerBinding pickerBinding4 = this.binding;
        if (pickerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The wheel shows heightLabels; heightNumbers is read only by the confirm listener.
        pickerBinding4.wheelView.setAdapter(new WheelAdapter(this.heightLabels));
        PickerBinding pickerBinding5 = this.binding;
        if (pickerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // When the target is absent, for example "300cm", both searches give -1 and this falls
        // back to indexOf("188cm"), which is 48.
        if (index == -1) {
            index = firstMatch != -1 ? firstMatch : this.heightLabels.indexOf("188cm");
        }
        pickerBinding5.wheelView.setCurrentItem(index);
    }

    /**
     * Filled in step with heightLabels, so the same index gives "172" here and "172cm" there.
     */
    public final ArrayList<String> heightNumbers = new ArrayList<>();
    public final ArrayList<String> heightLabels = new ArrayList<>();
}

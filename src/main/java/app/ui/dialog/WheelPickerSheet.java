/*
 * Shows a single wheel of items under a title, with cancel and confirm buttons. The caller sets
 * title, items and onItemSelected before the view is created. onCreateView builds the binding, and
 * onViewCreated writes the title, attaches DialogClickListener to both buttons and fills the wheel
 * from items. On confirm, the wheel's index, not the item, reaches onItemSelected.
 */
package app.ui.dialog;

import androidx.viewbinding.ViewBindings;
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

import java.util.List;


import bindings.PickerBinding;

import picker.DividerType;

import wheel.WheelAdapter;

import base.BaseFragment;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WheelPickerSheet extends BaseFragment<Object> {
    public static final int STABILITY = 0;
    public PickerBinding binding;
    /**
     * Read once in onViewCreated; null shows an empty wheel, and assigning a new list later does
     * not reach the adapter already built.
     */
    public List items;
    /**
     * Receives the selected index; by default it is a function that ignores it.
     */
    public Function1 onItemSelected = DefaultSelectionCallback.INSTANCE;
    /**
     * Written straight to the title view in onViewCreated.
     */
    public String title;

    @Override
    public final void initData(Bundle bundle) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.v_wheel_picker_sheet, viewGroup, false);
        // i holds the id being looked up, so the exception names the first of the five views that
        // is missing.
        int i = R.id.btnCancel;
        NegativeButton negativeButton = (NegativeButton) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (negativeButton != null) {
            i = R.id.btnConfirm;
            PositiveGradientButton positiveGradientButton = (PositiveGradientButton) ViewBindings.findChildViewById(inflate, R.id.btnConfirm);
            if (positiveGradientButton != null) {
                i = R.id.layoutActions;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutActions);
                if (linearLayout != null) {
                    i = R.id.tvTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                    if (textView != null) {
                        i = R.id.wheelView;
                        WheelView wheelView = (WheelView) ViewBindings.findChildViewById(inflate, R.id.wheelView);
                        if (wheelView != null) {
                            this.binding = new PickerBinding((ShapeConstraintLayout) inflate, negativeButton, positiveGradientButton, textView, wheelView, 0);
                            return inflate;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onViewCreated() {
        // Each read of binding repeats this guard, which fails only if onCreateView did not run
        // first.
        PickerBinding pickerBinding = this.binding;
        if (pickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pickerBinding.titleView.setText(this.title);
        PickerBinding pickerBinding2 = this.binding;
        if (pickerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pickerBinding2.negativeButton.setOnClickListener(new DialogClickListener(this, 0));
        PickerBinding pickerBinding3 = this.binding;
        if (pickerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pickerBinding3.positiveButton.setOnClickListener(new DialogClickListener(this, 1));
        PickerBinding pickerBinding4 = this.binding;
        if (pickerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WheelView wheelView = pickerBinding4.wheelView;
        // Same styling as the date wheels except for two visible rows instead of five: 2.5
        // spacing, no wrap-around, centered, transparent divider.
        wheelView.setItemsVisibleCount(2);
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setCyclic(false);
        wheelView.setGravity(17);
        wheelView.setDividerType(DividerType.FILL_INSIDE);
        wheelView.setDividerColor(0);
        List list = this.items;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The adapter is created here from the list as it stands at this point.
        wheelView.setAdapter(new WheelAdapter(list));
    }
}

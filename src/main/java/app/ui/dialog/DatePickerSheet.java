/*
 * Lets the user pick a date from three wheels. A caller uses configure (or show) to set the title
 * and optional preset numbers, then calls showSheet. onCreateView builds the binding, initViews
 * writes the title, and onViewCreated wires the buttons, styles the wheels and starts a coroutine
 * on the lifecycle scope. WheelPickerClickListener reads the wheel positions back on confirm and
 * passes the labels to dateSelectedCallback.
 */
package app.ui.dialog;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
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

import base.BaseFragment;

import bindings.DatePickerBinding;

import picker.DividerType;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.startup.StartupTask;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DatePickerSheet extends BaseFragment<Object> {
    public static final int STABILITY = 0;
    public DatePickerBinding binding;
    /**
     * Called on confirm with the third, second and first wheels' labels in that order; when null,
     * confirm only closes the sheet.
     */
    public Function3 dateSelectedCallback;
    /**
     * Holds DateYearOfMonth entries appended by LoadDatesCoroutine; while the list is empty,
     * confirm skips the callback and just dismisses.
     */
    public final ArrayList dates = new ArrayList();
    /**
     * The three preset fields hold the numbers given to configure as strings, e.g. 7 becomes "7";
     * a null argument leaves the previous value.
     */
    public String selectedDay;
    public String selectedMonth;
    public String selectedYear;
    public String title;

    /**
     * Passes only a title, so all preset fields keep their current values.
     */
    public static void show(DatePickerSheet datePickerSheet, Context context, String str) {
        datePickerSheet.configure(context, str, null, null, null);
    }

    @Override
    public final void initData(Bundle bundle) {
    }

    /**
     * Stores the values before showSheet, so they are already set when the view is built;
     * showSheet gets null as its second argument.
     */
    public final void configure(Context context, String str, Integer num, Integer num2, Integer num3) {
        this.title = str;
        if (num != null) {
            this.selectedYear = String.valueOf(num.intValue());
        }
        if (num2 != null) {
            this.selectedMonth = String.valueOf(num2.intValue());
        }
        if (num3 != null) {
            this.selectedDay = String.valueOf(num3.intValue());
        }
        showSheet(context, null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.v_date_picker_sheet, viewGroup, false);
        // Each id is stored in i before it is looked up, so the exception names the first of the
        // seven views that is missing.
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
                        i = R.id.wheel_view_first;
                        WheelView wheelView = (WheelView) ViewBindings.findChildViewById(inflate, R.id.wheel_view_first);
                        if (wheelView != null) {
                            i = R.id.wheel_view_second;
                            WheelView wheelView2 = (WheelView) ViewBindings.findChildViewById(inflate, R.id.wheel_view_second);
                            if (wheelView2 != null) {
                                i = R.id.wheel_view_third;
                                WheelView wheelView3 = (WheelView) ViewBindings.findChildViewById(inflate, R.id.wheel_view_third);
                                if (wheelView3 != null) {
                                    this.binding = new DatePickerBinding((ShapeConstraintLayout) inflate, negativeButton, positiveGradientButton, linearLayout, textView, wheelView, wheelView2, wheelView3);
                                    return inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        CharSequence charSequence = this.title;
        // A null or empty title leaves the layout's own text in place.
        if (charSequence != null && charSequence.length() != 0) {
            DatePickerBinding datePickerBinding = this.binding;
            if (datePickerBinding == null) {
                // Throws if onCreateView has not built the binding; each later read of binding
                // repeats this guard.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) datePickerBinding.titleView).setText(this.title);
        }
    }

    @Override
    public final void onViewCreated() {
        DatePickerBinding datePickerBinding = this.binding;
        if (datePickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((NegativeButton) datePickerBinding.negativeButton).setOnClickListener(new WheelPickerClickListener(this, 0));
        DatePickerBinding datePickerBinding2 = this.binding;
        if (datePickerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PositiveGradientButton) datePickerBinding2.positiveButton).setOnClickListener(new WheelPickerClickListener(this, 1));
        DatePickerBinding datePickerBinding3 = this.binding;
        if (datePickerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All three wheels get the same look: five visible rows, 2.5 line spacing, no wrap-around,
        // gravity 17 (Gravity.CENTER) and divider color 0, which is fully transparent.
        WheelView wheelView = (WheelView) datePickerBinding3.firstWheel;
        wheelView.setItemsVisibleCount(5);
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setCyclic(false);
        wheelView.setGravity(17);
        wheelView.setDividerType(DividerType.FILL_INSIDE);
        wheelView.setDividerColor(0);
        DatePickerBinding datePickerBinding4 = this.binding;
        if (datePickerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WheelView wheelView2 = (WheelView) datePickerBinding4.secondWheel;
        wheelView2.setItemsVisibleCount(5);
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setCyclic(false);
        wheelView2.setGravity(17);
        wheelView2.setDividerType(DividerType.FILL_INSIDE);
        wheelView2.setDividerColor(0);
        // The second and third wheels report selections with codes 0 and 1; the first wheel gets
        // no listener.
        wheelView2.setOnItemSelectedListener(new WheelItemSelectedListener(this, 0));
        DatePickerBinding datePickerBinding5 = this.binding;
        if (datePickerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WheelView wheelView3 = (WheelView) datePickerBinding5.thirdWheel;
        wheelView3.setItemsVisibleCount(5);
        wheelView3.setLineSpacingMultiplier(2.5f);
        wheelView3.setCyclic(false);
        wheelView3.setGravity(17);
        wheelView3.setDividerType(DividerType.FILL_INSIDE);
        wheelView3.setDividerColor(0);
        wheelView3.setOnItemSelectedListener(new WheelItemSelectedListener(this, 1));
        // The load runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed; a StartupTask with code 11 is passed in along with this sheet.
        StartupTask startupTask = new StartupTask(this, 11);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDatesTask(this, startupTask, null));
    }
}

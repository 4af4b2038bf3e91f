package app.report3;

import android.view.View;

import app.binding.HomeHeaderBinding;
import live.room.ui.ViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Drives the three-step guide overlay on dividerView. Steps 0 and 1 each show the next hint and
 * rebind the divider. Any other step closes the guide.
 */
public final class DynamicStepClickListener extends Lambda implements Function1 {

    public final int step;

    public final DynamicFragment fragment;

    public DynamicStepClickListener(DynamicFragment fragment, int i) {
        super(1);
        this.step = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All steps go through onClick, and the step number only matters there.
        switch (this.step) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public final void onClick(View view) {
        int i = this.step;
        DynamicFragment dynamicFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = DynamicFragment.DEFAULT_TAB;
                ((HomeHeaderBinding) dynamicFragment.getBinding()).firstIcon.setVisibility(8);
                ((HomeHeaderBinding) dynamicFragment.getBinding()).titleText.setVisibility(8);
                ((HomeHeaderBinding) dynamicFragment.getBinding()).secondIcon.setVisibility(0);
                ((HomeHeaderBinding) dynamicFragment.getBinding()).subtitleText.setVisibility(0);
                // Replaces the divider's listener with step 1, so the next tap shows the third
                // icon and footer. 8 is GONE and 0 is VISIBLE.
                HomeHeaderBinding mockChat = (HomeHeaderBinding) dynamicFragment.getBinding();
                DynamicStepClickListener dynamicStepClickListener = new DynamicStepClickListener(dynamicFragment, 1);
                ViewHelper.setThrottledClickListener(mockChat.dividerView, dynamicStepClickListener);
                return;
            case 1:
                int i3 = DynamicFragment.DEFAULT_TAB;
                ((HomeHeaderBinding) dynamicFragment.getBinding()).secondIcon.setVisibility(8);
                ((HomeHeaderBinding) dynamicFragment.getBinding()).subtitleText.setVisibility(8);
                ((HomeHeaderBinding) dynamicFragment.getBinding()).thirdIcon.setVisibility(0);
                ((HomeHeaderBinding) dynamicFragment.getBinding()).footerText.setVisibility(0);
                // Rebinds with step 2, which makes the next tap close the guide.
                HomeHeaderBinding mockChat2 = (HomeHeaderBinding) dynamicFragment.getBinding();
                DynamicStepClickListener dynamicStepClickListener2 = new DynamicStepClickListener(dynamicFragment, 2);
                ViewHelper.setThrottledClickListener(mockChat2.dividerView, dynamicStepClickListener2);
                return;
            // Hiding dividerView too removes both the overlay and its click target, so no further
            // step can run.
            default:
                ((HomeHeaderBinding) dynamicFragment.getBinding()).thirdIcon.setVisibility(8);
                ((HomeHeaderBinding) dynamicFragment.getBinding()).footerText.setVisibility(8);
                ((HomeHeaderBinding) dynamicFragment.getBinding()).dividerView.setVisibility(8);
                return;
        }
    }
}

/*
 * A sheet fragment in which the user confirms their id. createView inflates the layout and keeps
 * its children in a BeautyBinding. bindActions gives the two buttons throttled
 * ConfirmClickListener handlers. The negative button gets mode 0, which checks the entered id. The
 * positive button gets mode 1, which dismisses the sheet. bindActions reads viewBinding, so it
 * only works after createView has stored it.
 */
package app.login;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.global.view.CBEditText;
import com.cb.global.view.CBTextView;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;

import base.BaseFragment;

import bindings.BeautyBinding;

import live.room.ui.ViewHelper;


public final class ChangePasswordDialog extends BaseFragment<Object> {
    /**
     * Assigned in createView and null before that.
     */
    public BeautyBinding viewBinding;

    @Override
    public final void onSheetCreate(Bundle bundle) {
    }

    @Override
    public final float getPeekRatio() {
        return -1.0f;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131558509, viewGroup, false);
        // Tracks the child currently looked up so the exception names the first missing one.
        int id = 2131361951;
        PositiveGradientButton positiveButton = (PositiveGradientButton) ViewBindings.findChildViewById(view, 2131361951);
        if (positiveButton != null) {
            id = 2131361954;
            NegativeButton negativeButton = (NegativeButton) ViewBindings.findChildViewById(view, 2131361954);
            if (negativeButton != null) {
                id = 2131362167;
                CBEditText editText = (CBEditText) ViewBindings.findChildViewById(view, 2131362167);
                if (editText != null) {
                    id = 2131363104;
                    CBTextView textView1 = (CBTextView) ViewBindings.findChildViewById(view, 2131363104);
                    if (textView1 != null) {
                        id = 2131363106;
                        CBTextView textView2 = (CBTextView) ViewBindings.findChildViewById(view, 2131363106);
                        if (textView2 != null) {
                            // Stores the binding and returns its root in one step, so later calls
                            // to bindActions can reach the buttons.
                            return (this.viewBinding = new BeautyBinding((ConstraintLayout) view, positiveButton, negativeButton, editText, textView1, textView2, 9)).getRoot();
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSheetReady() {
    }

    @Override
    public final void bindActions() {
        BeautyBinding beautyBinding = this.viewBinding;
        // Mode 0 compares the typed id with the signed-in user's id.
        ViewHelper.setThrottledClickListener((NegativeButton) beautyBinding.negativeButton, new ConfirmClickListener(this, 0));
        BeautyBinding beautyBinding1 = this.viewBinding;
        // Mode 1 only dismisses the sheet.
        ViewHelper.setThrottledClickListener((PositiveGradientButton) beautyBinding1.positiveButton, new ConfirmClickListener(this, 1));
    }
}

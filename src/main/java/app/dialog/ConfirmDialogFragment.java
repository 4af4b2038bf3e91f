/*
 * A two-button confirmation sheet. onCreateView inflates the layout and wraps its four required
 * children in a LoadingCardBinding. bindListeners then gives the positive and negative buttons
 * throttled click handlers. Each handler is a ViewClickAction that dismisses the sheet and runs
 * positiveAction or negativeAction if the caller has set one. Both methods share the binding
 * field, so bindListeners must run after onCreateView has assigned it.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;

import live.room.ui.ViewHelper;

import livebinding.LoadingCardBinding;

import base.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends BaseFragment<Object> {
    /**
     * Assigned only in onCreateView and null before that; every later access checks it and throws
     * if it is still unset.
     */
    public LoadingCardBinding binding;
    /**
     * Optional callbacks. When one is null, its button only dismisses the sheet.
     */
    public Function0 negativeAction;
    public Function0 positiveAction;

    @Override // base.BaseSheet
    public final void initArguments(Bundle bundle) {
    }

    @Override // base.BaseSheet
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, the inflated layout root is returned as is and the host
        // attaches it.
        View inflate = layoutInflater.inflate(R.layout.confirm_dialog_layout, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first child that
        // was not found.
        int i = R.id.negative0BTN;
        NegativeButton negativeButton = (NegativeButton) ViewBindings.findChildViewById(inflate, R.id.negative0BTN);
        if (negativeButton != null) {
            i = R.id.positive1BTN;
            PositiveGradientButton positiveGradientButton = (PositiveGradientButton) ViewBindings.findChildViewById(inflate, R.id.positive1BTN);
            if (positiveGradientButton != null) {
                i = R.id.titleTV;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleTV);
                if (textView != null) {
                    i = R.id.txtVw;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtVw);
                    if (textView2 != null) {
                        // The cast assumes the layout root is a ShapeConstraintLayout. The four
                        // views are passed in the order the binding's constructor takes them.
                        this.binding = new LoadingCardBinding((ShapeConstraintLayout) inflate, negativeButton, positiveGradientButton, textView, textView2);
                        return this.binding.getRoot();
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. getResourceName turns the numeric id into
        // its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // base.BaseSheet
    public final void initViews() {
    }

    @Override // base.BaseSheet
    public final void bindListeners() {
        LoadingCardBinding loadingCardBinding = this.binding;
        if (loadingCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // actionId 0 makes ViewClickAction dismiss the sheet and run positiveAction. Id 1 on the
        // next call selects negativeAction.
        ViewHelper.setThrottledClickListener((PositiveGradientButton) loadingCardBinding.positiveButton, new ViewClickAction(this, 0));
        LoadingCardBinding loadingCardBinding2 = this.binding;
        if (loadingCardBinding2 != null) {
            ViewHelper.setThrottledClickListener((NegativeButton) loadingCardBinding2.negativeButton, new ViewClickAction(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

/*
 * A bottom sheet that cannot be cancelled, whose single button stays locked for a five-second
 * countdown. Showing it stores true under "moments_friendly_reminder" in app settings.
 * onCreateView builds a CardTabBinding from the button and text view. bindListeners blocks back
 * and outside dismissal, wires the button to an ActionHandler, disables the button and starts the
 * SendCodeTimer. The timer rewrites the label on each tick and re-enables the button when it
 * finishes. dismissDialog cancels the timer so its callbacks stop reaching the views.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.PositiveGradientButton;

import live.room.ui.ViewHelper;

import base.BaseFragment;

import binding.CardTabBinding;

import app.home.ActionHandler;

import app.store.GuideStore;

import app.storage.AppStorage;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownFragment extends BaseFragment<Object> {
    public CardTabBinding binding;
    /**
     * Created together with the fragment and holding a reference back to it, so it can read
     * binding on each tick.
     */
    public final SendCodeTimer timer = new SendCodeTimer(this);

    @Override // base.BaseSheet
    public final void showDialog(Context context, Bundle bundle) {
        super.showDialog(context, bundle);
        Lazy lazy = GuideStore.provider;
        // The flag is written on every show, before the user has interacted with the sheet.
        AppStorage.getInstance().settings.store.putBoolean("moments_friendly_reminder", true);
    }

    @Override // base.BaseSheet
    public final void dismissDialog() {
        super.dismissDialog();
        // Cancelling here means no later onTick or onFinish touches the binding after the sheet is
        // dismissed.
        this.timer.cancel();
    }

    @Override // base.BaseSheet
    public final void initArguments(Bundle bundle) {
    }

    @Override // base.BaseSheet
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.bottom_countdown_layout, viewGroup, false);
        // i tracks the id being looked up, so a failure names the missing view.
        int i = R.id.positive1BTN;
        PositiveGradientButton positiveGradientButton = (PositiveGradientButton) ViewBindings.findChildViewById(inflate, R.id.positive1BTN);
        if (positiveGradientButton != null) {
            i = R.id.txtVw;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtVw);
            if (textView != null) {
                // The root is cast to ShapeLinearLayout. The trailing 2 is passed to the binding's
                // constructor as it stands.
                this.binding = new CardTabBinding((ShapeLinearLayout) inflate, positiveGradientButton, textView, 2);
                return this.binding.getRoot();
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // base.BaseSheet
    public final void initViews() {
    }

    @Override // base.BaseSheet
    public final void bindListeners() {
        // With both set to false, only code paths such as the button handler or dismissDialog can
        // close the sheet.
        setBackCancelable(false);
        setOutsideCancelable(false);
        CardTabBinding cardTabBinding = this.binding;
        if (cardTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ActionHandler with id 20 is the button's throttled click action.
        ViewHelper.setThrottledClickListener((PositiveGradientButton) cardTabBinding.primaryView, new ActionHandler(this, 20));
        CardTabBinding cardTabBinding2 = this.binding;
        if (cardTabBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PositiveGradientButton) cardTabBinding2.primaryView).setEnabled(false);
        // Started last, after the binding exists and the listener is attached, because every timer
        // callback reads the binding.
        this.timer.start();
    }
}

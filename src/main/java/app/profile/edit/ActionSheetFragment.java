/*
 * Builds a two-button sheet: createView inflates the layout, looks up two text views and wraps
 * them in a CardTabBinding, and setupViews attaches a DialogButtonListener to each, with action 0
 * on the first text and action 1 on the second. The listener field is read only when a click
 * happens, so a caller can assign it any time before the tap. setupViews depends on binding, which
 * only createView assigns.
 */
package app.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cb.components.shape.layout.ShapeLinearLayout;

import base.BaseFragment;
import binding.CardTabBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSheetFragment extends BaseFragment<Object> {
    public static final int ACTION_DISMISS = 0;
    public CardTabBinding binding;
    public Function0 listener;

    @Override
    public final void readArguments(Bundle bundle) {
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // inflate is called with attachToRoot false, so the parent only supplies layout parameters
        // and the returned view is the root itself.
        View view = layoutInflater.inflate(2131558512, viewGroup, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that is missing.
        int i = 2131363180;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363180);
        if (textView != null) {
            i = 2131363199;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363199);
            if (textView2 != null) {
                // the last argument selects the layout variant of the shared binding class
                this.binding = new CardTabBinding((ShapeLinearLayout) view, textView, textView2, 12);
                return this.binding.getRoot();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void setupViews() {
        CardTabBinding cardTabBinding = this.binding;
        if (cardTabBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // is never reached; this fires if setupViews runs before createView.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) cardTabBinding.firstText).setOnClickListener(new DialogButtonListener(this, 0));
        CardTabBinding cardTabBinding2 = this.binding;
        if (cardTabBinding2 != null) {
            ((TextView) cardTabBinding2.secondText).setOnClickListener(new DialogButtonListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

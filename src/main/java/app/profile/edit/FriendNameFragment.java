/*
 * Text-entry dialog prefilled with a friend name: readArguments takes the string under key
 * "friend_ship", createView binds the cancel button, confirm button and edit text into a
 * TextInputBinding, and setupViews writes the name into the field and attaches
 * TextInputClickListener with action 0 to cancel and 1 to confirm. The confirm path passes
 * whatever text is in the field to the Function1 listener without checking it. binding is assigned
 * only in createView, so setupViews must follow it.
 */
package app.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeEditText;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;

import app.ui.binding2.TextInputBinding;

import base.BaseFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FriendNameFragment extends BaseFragment<Object> {
    public static final int BUTTON_CANCEL = 0;
    public TextInputBinding binding;
    public String friendName;
    public Function1 listener;

    @Override
    public final void readArguments(Bundle bundle) {
        // A null bundle or a missing key leaves friendName null, and setText(null) in setupViews
        // then shows an empty field.
        this.friendName = bundle != null ? bundle.getString("friend_ship") : null;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131558522, viewGroup, false);
        int i = 2131361951;
        NegativeButton negativeButton = (NegativeButton) ViewBindings.findChildViewById(view, 2131361951);
        if (negativeButton != null) {
            i = 2131361954;
            PositiveGradientButton positiveGradientButton = (PositiveGradientButton) ViewBindings.findChildViewById(view, 2131361954);
            if (positiveGradientButton != null) {
                i = 2131362168;
                ShapeEditText shapeEditText = (ShapeEditText) ViewBindings.findChildViewById(view, 2131362168);
                if (shapeEditText != null) {
                    i = 2131363344;
                    // This text view is only checked for presence and is not passed to the
                    // binding; if it is absent, inflation still fails.
                    if (((TextView) ViewBindings.findChildViewById(view, 2131363344)) != null) {
                        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) view;
                        // The final 0 differs from the 1 that NameInputFragment passes to the same
                        // binding class.
                        this.binding = new TextInputBinding(shapeConstraintLayout, negativeButton, positiveGradientButton, shapeEditText, 0);
                        return shapeConstraintLayout;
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
        TextInputBinding textInputBinding = this.binding;
        if (textInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textInputBinding.inputText.setText(this.friendName);
        TextInputBinding textInputBinding2 = this.binding;
        if (textInputBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textInputBinding2.cancelButton.setOnClickListener(new TextInputClickListener(this, 0));
        TextInputBinding textInputBinding3 = this.binding;
        if (textInputBinding3 != null) {
            textInputBinding3.confirmButton.setOnClickListener(new TextInputClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

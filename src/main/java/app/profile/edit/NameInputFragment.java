package app.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cb.s_2;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeEditText;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;

import app.ui.binding2.TextInputBinding;

import base.BaseSheet;

/**
 * Sheet for editing the user's name, prefilled from the "name" argument. On confirm,
 * NameInputClickListener decides whether listener is called.
 */
public final class NameInputFragment extends BaseSheet {
    public static final int BUTTON_CANCEL = 0;
    public TextInputBinding binding;
    public String name;
    public nb.l_2 listener;

    @Override
    public final void readArguments(Bundle bundle) {
        // A missing bundle or key leaves name null, so the field opens empty.
        this.name = bundle != null ? bundle.getString("name") : null;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131558523, viewGroup, false);
        // i always holds the ID being looked up, so the exception names the first missing view.
        int i = 2131361951;
        NegativeButton negativeButton = (NegativeButton) A.d_2.n(2131361951, view);
        if (negativeButton != null) {
            i = 2131361954;
            PositiveGradientButton positiveGradientButton = (PositiveGradientButton) A.d_2.n(2131361954, view);
            if (positiveGradientButton != null) {
                i = 2131362169;
                ShapeEditText shapeEditText = (ShapeEditText) A.d_2.n(2131362169, view);
                if (shapeEditText != null) {
                    i = 2131363344;
                    // The title view must exist but is not kept in binding.
                    if (((TextView) A.d_2.n(2131363344, view)) != null) {
                        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) view;
                        this.binding = new TextInputBinding(shapeConstraintLayout, negativeButton, positiveGradientButton, shapeEditText, 1);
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
            s_2.D("binding");
            throw null;
        }
        // The field is prefilled before the buttons are wired.
        textInputBinding.inputText.setText(this.name);
        TextInputBinding textInputBinding2 = this.binding;
        if (textInputBinding2 == null) {
            s_2.D("binding");
            throw null;
        }
        textInputBinding2.cancelButton.setOnClickListener(new NameInputClickListener(this, 0));
        TextInputBinding textInputBinding3 = this.binding;
        if (textInputBinding3 != null) {
            textInputBinding3.confirmButton.setOnClickListener(new NameInputClickListener(this, 1));
        } else {
            s_2.D("binding");
            throw null;
        }
    }
}

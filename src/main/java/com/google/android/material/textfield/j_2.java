package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * Password toggle of a text field (ClickDispatcher kind 8 flips the mask of f and then calls q):
 * f is the field's text, endIcon the toggle button, which q marks activated while the text shows
 * plain.
 */
public final class j_2 {
    public EditText f;
    public View endIcon;

    public j_2(EditText field, View endIcon) {
        this.f = field;
        this.endIcon = endIcon;
    }

    public final void q() {
        if (endIcon != null && f != null) {
            endIcon.setActivated(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}

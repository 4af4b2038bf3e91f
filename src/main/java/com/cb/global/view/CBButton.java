/*
 * Button that takes its text from a styled attribute. At runtime a non-empty value goes to
 * ViewHelper.setLocalizedText whatever text is already set; in the editor preview the raw value is
 * shown only when the button has no text.
 */
package com.cb.global.view;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.app.global.StyleableAttrs;

public final class CBButton extends AppCompatButton {
    public CBButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.CB_BUTTON);
        String text = ta.getString(0);
        if (this.isInEditMode()) {
            if ((this.getText() == null || this.getText().length() == 0) && text != null && text.length() != 0) {
                this.setText(text);
            }
        } else if (text != null && text.length() != 0) {
            ViewHelper.setLocalizedText(this, text);
        }

        // Recycled once the string has been read.
        ta.recycle();
    }
}

/*
 * Text view counterpart of CBButton. At runtime a non-empty string at index 0 of CB_TEXT_VIEW goes
 * to ViewHelper.setLocalizedText; in the editor preview it is set raw, and only if the view has no
 * text.
 */
package com.cb.global.view;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.cb.components.shape.view.ShapeTextView;
import com.app.global.StyleableAttrs;

public final class CBTextView extends ShapeTextView {
    public CBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.CB_TEXT_VIEW);
        String text = ta.getString(0);
        if (this.isInEditMode()) {
            // Preview keeps any text already present and shows the attribute only as a fallback.
            if ((this.getText() == null || this.getText().length() == 0) && text != null && text.length() != 0) {
                this.setText(text);
            }
        } else if (text != null && text.length() != 0) {
            ViewHelper.setLocalizedText(this, text);
        }

        ta.recycle();
    }


}

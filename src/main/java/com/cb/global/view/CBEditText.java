/*
 * Edit text that reads a text attribute at index 1 and a hint attribute at index 0, and resolves
 * both through ViewHelper. At runtime any non-empty value replaces the hint or text; in the editor
 * preview each is applied only when the field has none yet.
 */
package com.cb.global.view;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.cb.components.shape.view.ShapeEditText;
import com.app.global.StyleableAttrs;

public final class CBEditText extends ShapeEditText {
    public CBEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.CB_EDIT_TEXT);
        String key = ta.getString(1);
        String hintKey = ta.getString(0);
        if (this.isInEditMode()) {
            if (hintKey != null && hintKey.length() != 0 && (this.getHint() == null || this.getHint().length() == 0)) {
                this.setHint(ViewHelper.resolveI18nString(hintKey, hintKey));
            }

            if ((this.getText() == null || this.getText().length() == 0) && key != null && key.length() != 0) {
                // Unlike CBButton and CBTextView, preview mode here also sends the text through
                // setLocalizedText rather than setText.
                ViewHelper.setLocalizedText(this, key);
            }
        } else {
            if (hintKey != null && hintKey.length() != 0) {
                this.setHint(ViewHelper.resolveI18nString(hintKey,hintKey));
            }

            if (key != null && key.length() != 0) {
                ViewHelper.setLocalizedText(this, key);
            }
        }
        ta.recycle();
    }
}

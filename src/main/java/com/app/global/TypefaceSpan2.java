/*
 * Text span that applies one Typeface to both drawing and measuring, so the width used for layout
 * matches the glyphs drawn.
 */
package com.app.global;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan2 extends MetricAffectingSpan {
    public final Typeface typeface;

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            textPaint.setTypeface(this.typeface);
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setTypeface(this.typeface);
    }

    public TypefaceSpan2(Typeface typeface) {
        this.typeface = typeface;
    }
}

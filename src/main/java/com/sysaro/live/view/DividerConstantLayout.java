/*
 * ConstraintLayout that paints two horizontal and two vertical 1 dp lines at the thirds of its
 * size, dividing it into a 3x3 grid, with the line colour taken from app resources.
 */
package com.sysaro.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.DimensionUtils;

public final class DividerConstantLayout extends ConstraintLayout {
    public final Paint paint;

    public DividerConstantLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // ViewGroups skip onDraw by default; without this call the lines would never be painted.
        setWillNotDraw(false);
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(2131100623));
        paint.setStrokeWidth(DimensionUtils.dpToPx(context, 1f));
        this.paint = paint;
    }

    // Draws a 3x3 grid over the children.
    @Override
    public final void onDraw(Canvas canvas) {
        // onDraw runs before the children are dispatched, so the lines end up beneath them.
        // Example: at 900 by 600 px, the vertical lines fall at x 300 and 600 and the horizontal
        // ones at y 200 and 400.
        super.onDraw(canvas);
        float width = (float) getWidth();
        float first = (float) 3;
        float thirdWidth = width / first;
        float thirdHeight = (float) getHeight() / first;
        canvas.drawLine(0.0f, thirdHeight, (float) getWidth(), thirdHeight, paint);
        float second = thirdHeight * 2;
        canvas.drawLine(0.0f, second, (float) getWidth(), second, paint);
        canvas.drawLine(thirdWidth, 0.0f, thirdWidth, (float) getHeight(), paint);
        float secondWidth = thirdWidth * 2;
        canvas.drawLine(secondWidth, 0.0f, secondWidth, (float) getHeight(), paint);
    }
}

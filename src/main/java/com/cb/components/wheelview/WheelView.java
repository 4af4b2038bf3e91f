package com.cb.components.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import app.task.DispatchRunnable;

import listener.OnItemSelectedListener;

import picker.DividerType;

import wheel.WheelAdapter;

/**
 * Vertical picker wheel: the item in the middle row is the current one. Dragging turns the wheel;
 * on release it settles on the nearest item.
 */
public class WheelView extends View {
    public OnItemSelectedListener onItemSelectedListener;
    /** Runs the wheel's scroll tasks; future is the one running now. */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> future;
    private int gravity = Gravity.CENTER;
    private WheelAdapter adapter;
    private int currentItem;
    private int itemsVisibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private float dragOffset;
    private float lastY;
    /** The current item when the finger went down; a release elsewhere tells the listener. */
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        this.currentItem = 0;
        this.dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCurrentItem(int index) {
        int count = count();
        this.currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        this.dragOffset = 0;
        invalidate();
    }

    public final void setItemsVisibleCount(int count) {
        this.itemsVisibleCount = Math.max(1, count);
        requestLayout();
    }

    public final void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** FILL_INSIDE keeps the divider lines inside the padding; without a type they span the width. */
    public final void setDividerType(DividerType type) {
        this.dividerType = type;
        invalidate();
    }

    public final void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    /** Horizontal placement of the item text: Gravity.LEFT, RIGHT or CENTER. */
    public final void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public final void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2.0f;
        if (dividerColor != 0) {
            dividerPaint.setColor(dividerColor);
            float left = dividerType == DividerType.FILL_INSIDE ? getPaddingLeft() : 0;
            float right = dividerType == DividerType.FILL_INSIDE ? getWidth() - getPaddingRight() : getWidth();
            canvas.drawLine(left, centerY - itemHeight / 2, right, centerY - itemHeight / 2, dividerPaint);
            canvas.drawLine(left, centerY + itemHeight / 2, right, centerY + itemHeight / 2, dividerPaint);
        }
        if (count == 0) {
            return;
        }
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + dragOffset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            Paint.Align align = horizontal == Gravity.LEFT ? Paint.Align.LEFT
                    : horizontal == Gravity.RIGHT ? Paint.Align.RIGHT : Paint.Align.CENTER;
            paint.setTextAlign(align);
            float x = align == Paint.Align.LEFT ? getPaddingLeft()
                    : align == Paint.Align.RIGHT ? getWidth() - getPaddingRight() : getWidth() / 2.0f;
            canvas.drawText(String.valueOf(adapter.getItem(index)), x, baseline, paint);
        }
    }

    /** Moves the wheel by dy pixels as a drag does (fling steps use it too); UI thread only. */
    public final void scrollByOffset(float dy) {
        int count = count();
        if (count == 0) {
            return;
        }
        dragOffset += dy;
        float itemHeight = itemHeight();
        while (dragOffset > itemHeight / 2 && (cyclic || currentItem > 0)) {
            dragOffset -= itemHeight;
            currentItem = cyclic ? (currentItem - 1 + count) % count : currentItem - 1;
        }
        while (dragOffset < -itemHeight / 2 && (cyclic || currentItem < count - 1)) {
            dragOffset += itemHeight;
            currentItem = cyclic ? (currentItem + 1) % count : currentItem + 1;
        }
        invalidate();
    }

    /** Ends a drag or a fling: the wheel settles on the current item. UI thread only. */
    public final void settle() {
        dragOffset = 0;
        invalidate();
        if (onItemSelectedListener != null && currentItem != downItem) {
            post(new DispatchRunnable(this, 14));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                downItem = currentItem;
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollByOffset(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

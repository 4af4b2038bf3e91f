/*
 * Lets the user drag a view with touch. It moves the view by the finger's offset from the down
 * point, keeps it inside the screen, and on release turns the final position into start and top
 * margins so that later layouts keep it there. ACTION_DOWN records the first size and the down
 * point, ACTION_MOVE lays the view out at its new bounds, and ACTION_UP rewrites the layout params
 * for LinearLayout, FrameLayout, RelativeLayout or ConstraintLayout parents. Screen width and
 * height come lazily from ScreenSizeProvider and are computed once per listener.
 */
package app.flow;

import kotlin.LazyKt;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Lazy;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * The time in milliseconds that the finger must stay down before moves start dragging; the
     * constructor sets 0, so dragging starts at once.
     */
    public final long dragDelay;
    public float downX;
    public float downY;
    public long downTime;
    /**
     * Starts true and is set again from dragDelay on every ACTION_DOWN.
     */
    public boolean dragging = true;
    public boolean moved;
    /**
     * Captured at the first ACTION_DOWN only; the width is used when the right edge is clamped, so
     * the view is laid out no narrower than this.
     */
    public Integer initialWidth;
    public Integer initialHeight;

    public final Lazy maxWidthLazy;
    public final Lazy maxHeightLazy;

    public final int getMaxHeight() {
        return ((Number) maxHeightLazy.getValue()).intValue();
    }

    public DragTouchListener(Context context) {
        this.dragDelay = 0L;
        // Kind 1 yields the screen width and kind 0 the screen height plus the status bar height.
        this.maxWidthLazy = LazyKt.lazy(new ScreenSizeProvider(context, 1));
        this.maxHeightLazy = LazyKt.lazy(new ScreenSizeProvider(context, 0));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The null checks keep the size from the first touch for the whole life of the
                // listener.
                if (initialWidth == null) initialWidth = view.getWidth();
                if (initialHeight == null) initialHeight = view.getHeight();
                downX = event.getX();
                downY = event.getY();
                moved = false;
                downTime = System.currentTimeMillis();
                // With a zero delay dragging begins at once; otherwise ACTION_MOVE turns it on
                // after the delay has passed.
                dragging = dragDelay <= 0L;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragDelay > 0L && !dragging && System.currentTimeMillis() - downTime >= dragDelay) {
                    dragging = true;
                }
                if (dragging) {
                    // Event coordinates are relative to the view, which earlier moves have already
                    // shifted, so dx is the finger's offset from its down point inside the view,
                    // and adding it to getLeft makes the view follow the finger.
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    // At least one offset must be non-zero. A move along exactly one axis still
                    // moves the view along that axis.
                    if (dx != 0f || dy != 0f) {
                        // width and height here hold the right and bottom edges, not sizes.
                        // Example: left 100 plus dx 20.7 truncates to 120, and for a 200 px wide
                        // view the right edge becomes 320.
                        int left = (int) (view.getLeft() + dx);
                        int width = left + view.getWidth();
                        int top = (int) (view.getTop() + dy);
                        int height = top + view.getHeight();
                        // Keep the view inside the screen bounds
                        if (left < 0) {
                            // Moving the right edge by the same amount keeps the view's size
                            // unchanged while it is pinned at zero.
                            width += -left;
                            left = 0;
                        }
                        if (top < 0) {
                            height += -top;
                            top = 0;
                        }
                        Lazy lazy = maxWidthLazy;
                        // Example: a screen width of 1080, a view width of 200 and a left of 950
                        // give a right edge of 1150, so left drops by 70 to 880 and the right edge
                        // becomes 1080.
                        if (width > ((Number) lazy.getValue()).intValue()) {
                            left -= width - ((Number) lazy.getValue()).intValue();
                            width = ((Number) lazy.getValue()).intValue();
                            int currentWidth = width - left;
                            Integer iw = initialWidth;
                            // currentWidth is the right edge minus left. If it is below the first
                            // recorded width, left moves further so the laid-out width matches
                            // that first width again.
                            if (iw != null && currentWidth < iw.intValue()) {
                                left -= iw.intValue() - currentWidth;
                            }
                        }
                        // The limit is the screen height plus the status bar, so the bottom edge
                        // can pass heightPixels by the height of the status bar.
                        if (height > getMaxHeight()) {
                            Log.i("DragViewUtil", "ACTION_Move top:" + top);
                            Log.i("DragViewUtil", "ACTION_Move bottom:" + height);
                            Log.i("DragViewUtil", "ACTION_Move maxHeight:" + getMaxHeight());
                            top -= height - getMaxHeight();
                            height = getMaxHeight();
                            Log.i("DragViewUtil", "ACTION_Move after top:" + top);
                        }
                        // layout only places the view until the parent's next layout pass;
                        // ACTION_UP stores the position in margins so that it lasts.
                        view.layout(left, top, width, height);
                        moved = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                Log.i("DragViewUtil", "ACTION_UP maxHeight:" + getMaxHeight());
                Log.i("DragViewUtil", "ACTION_UP top:" + view.getTop());
                Log.i("DragViewUtil", "ACTION_UP bottom:" + view.getBottom());
                if (dragging) {
                    // Both specs are 0, which is MeasureSpec UNSPECIFIED with size 0.
                    view.measure(0, 0);
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    // Each branch sets the start and top margins to the view's current left and
                    // top and clears the end and bottom margins, so the parent places the view
                    // where the drag ended.
                    if (params instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                        lp.setMarginStart(view.getLeft());
                        lp.topMargin = view.getTop();
                        lp.setMarginEnd(0);
                        lp.bottomMargin = 0;
                        view.setLayoutParams(lp);
                    } else if (params instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                        lp.setMarginStart(view.getLeft());
                        lp.topMargin = view.getTop();
                        lp.setMarginEnd(0);
                        lp.bottomMargin = 0;
                        view.setLayoutParams(lp);
                    } else if (params instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                        lp.removeRule(20);
                        lp.removeRule(10);
                        lp.removeRule(12);
                        lp.removeRule(21);
                        lp.removeRule(18);
                        lp.removeRule(6);
                        lp.removeRule(8);
                        lp.removeRule(19);
                        lp.addRule(20, -1);
                        lp.addRule(10, -1);
                        lp.setMarginStart(view.getLeft());
                        lp.topMargin = view.getTop();
                        lp.setMarginEnd(0);
                        lp.bottomMargin = 0;
                        view.setLayoutParams(lp);
                    } else if (params instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        // reset clears every constraint; topToTop and startToStart of 0 refer to
                        // ConstraintLayout's parent id, so the margins are measured from the
                        // parent's top-start corner.
                        lp.reset();
                        lp.topToTop = 0;
                        lp.startToStart = 0;
                        lp.setMarginStart(view.getLeft());
                        lp.topMargin = view.getTop();
                        lp.setMarginEnd(0);
                        lp.bottomMargin = 0;
                        view.setLayoutParams(lp);
                    }
                }
                break;
            }
        }
        // Returns false on ACTION_DOWN and until the first move; after a move it returns true, so
        // later events of that gesture, including ACTION_UP, are not passed on to the view's own
        // touch handling.
        return moved;
    }
}

/*
 * Supplies an easing curve and touch-driven scroll checks for overscroll handling.
 * getInterpolation maps input through computeEase, scaled once at class load by scaleFactor so
 * that an input of 1 lands on 1, or through a quadratic ease-out when easingMode is 1.
 * canScrollFromTouch and canScrollUpFromTouch walk down a view tree to the topmost visible child
 * under the touch point. They use hitTestChild to translate the point into each child's
 * coordinates and restore it afterwards. isScrollContainer and isScrollableContainer classify
 * views by type, and measureHeight measures a view on its own to read its natural height.
 */
package app.overscroll;

import util.HashUtils;

import androidx.core.view.ScrollingView;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

public final class OverscrollInterpolator implements Interpolator {
    /**
     * Horizontal stretch applied to the input inside computeEase; the curve changes formula once 8
     * times the input reaches 1, that is at input 0.125.
     */
    private static final float SCALE_EASE = 8.0f;
    /**
     * Serves both as the constant one and as the break point between the two branches of
     * computeEase.
     */
    private static final float SCALE_EASE2 = 1.0f;
    /**
     * Display density of the system resources, read once when the class loads.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public static final float scaleFactor;
    public static final float exponentialOffset;
    // 1 selects a quadratic ease-out, anything else the exponential curve
    public int easingMode = 0;

    static {
        // Normalizes the curve so that computeEase(1) * scaleFactor is 1; exponentialOffset is
        // then 1 minus that product, which is zero up to float rounding.
        scaleFactor = SCALE_EASE2 / computeEase(SCALE_EASE2);
        exponentialOffset = SCALE_EASE2 - (computeEase(SCALE_EASE2) * scaleFactor);
    }

    public static float computeEase(float x) {
        // Below the break point the value is x2 - (1 - e^-x2): for x = 0.05, x2 = 0.4 and the
        // result is 0.4 - 0.3297 = 0.0703. At or past it the value comes from
        // HashUtils.scaleOffset applied to e^(1 - x2).
        float x2 = SCALE_EASE * x;
        return x2 < SCALE_EASE2 
            ? x2 - (SCALE_EASE2 - ((float) Math.exp(-x2))) 
            : HashUtils.scaleOffset(SCALE_EASE2, (float) Math.exp(SCALE_EASE2 - x2), 0.6321205588285577f, 0.36787944117144233f);
    }

    @Override
    public final float getInterpolation(float input) {
        // Quadratic ease-out: input 0.5 gives 1 - 0.25 = 0.75.
        if (easingMode == 1) {
            return SCALE_EASE2 - ((SCALE_EASE2 - input) * (SCALE_EASE2 - input));
        }
        // Input 0 gives computeEase(0) = 0 - (1 - 1) = 0, so the curve starts at zero, and the
        // offset is added only to positive values.
        float x = computeEase(input) * scaleFactor;
        return x > 0.0f ? exponentialOffset + x : x;
    }

    public static boolean canScrollFromTouch(View target, PointF touch, boolean scrollDown) {
        // A visible target that can still scroll toward its end answers false at once; visibility
        // 0 is View.VISIBLE.
        if (target.canScrollVertically(1) && target.getVisibility() == 0) {
            return false;
        } else {
            // Descent stops at scroll containers, so only plain layouts pass the touch on to a
            // child.
            if (target instanceof ViewGroup && touch != null && !isScrollContainer(target)) {
                ViewGroup parent = (ViewGroup) target;
                int childCount = parent.getChildCount();
                PointF realOffset = new PointF();

                // Children are tried from last to first, so the one drawn on top wins when several
                // overlap the point.
                for (int childIDx = childCount; childIDx > 0; --childIDx) {
                    View child = parent.getChildAt(childIDx - 1);
                    if (hitTestChild(parent, child, touch.x, touch.y, realOffset)) {
                        // A child whose tag under this key is fixed or fixed-top ends the search
                        // with false instead of being descended into.
                        Object tag = child.getTag(2131363006);
                        if (!"fixed".equals(tag) && !"fixed-top".equals(tag)) {
                            // The touch is shifted into the child's coordinates for the recursive
                            // call and shifted back afterwards, so the caller's PointF is left as
                            // it was.
                            touch.offset(realOffset.x, realOffset.y);
                            boolean scroll = canScrollFromTouch(child, touch, scrollDown);
                            touch.offset(-realOffset.x, -realOffset.y);
                            return scroll;
                        }

                        return false;
                    }
                }
            }

            // No child took the touch: the answer is true when scrollDown is set or the target can
            // still scroll toward its start.
            return scrollDown || target.canScrollVertically(-1);
        }
    }

    public static boolean canScrollUpFromTouch(View target, PointF touch) {
        // Mirror of canScrollFromTouch for the upward direction: fixed-bottom replaces fixed-top,
        // scroll containers are not excluded from descent, and a miss returns true.
        if (target.canScrollVertically(-1) && target.getVisibility() == 0) {
            return false;
        } else {
            if (target instanceof ViewGroup && touch != null) {
                ViewGroup parent = (ViewGroup) target;
                int childCount = parent.getChildCount();
                PointF realOffset = new PointF();

                for (int childIDx = childCount; childIDx > 0; --childIDx) {
                    View child = parent.getChildAt(childIDx - 1);
                    if (hitTestChild(parent, child, touch.x, touch.y, realOffset)) {
                        Object tag = child.getTag(2131363006);
                        if (!"fixed".equals(tag) && !"fixed-bottom".equals(tag)) {
                            touch.offset(realOffset.x, realOffset.y);
                            boolean scroll = canScrollUpFromTouch(child, touch);
                            touch.offset(-realOffset.x, -realOffset.y);
                            return scroll;
                        }

                        return false;
                    }
                }
            }

            return true;
        }
    }

    public static boolean isScrollableContainer(View view) {
        // RefreshComponent views are excluded first; beyond the types accepted by
        // isScrollContainer, ViewPager and NestedScrollingParent also count.
        return view instanceof RefreshComponent
            ? false 
            : (isScrollContainer(view) || (view instanceof ViewPager || view instanceof NestedScrollingParent));
    }

    public static boolean isScrollContainer(View view) {
        return view instanceof RefreshComponent
            ? false 
            : ((view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView || view instanceof WebView ? true : view instanceof NestedScrollingChild));
    }

    public static boolean hitTestChild(View parent, View child, float x, float y, PointF realOffset) {
        // Any visibility other than VISIBLE, including INVISIBLE and GONE, is never hit.
        if (child.getVisibility() != 0) {
            return false;
        } else {
            float[] hitTestXY = new float[]{x, y};
            // Converts to child coordinates by adding the parent's scroll and subtracting the
            // child's position: for x = 50, no scroll and left 30, the local x is 20, inside a
            // 100-wide child.
            hitTestXY[0] += (float) (parent.getScrollX() - child.getLeft());
            hitTestXY[1] += (float) (parent.getScrollY() - child.getTop());
            // Bounds are half-open, so a point exactly on the right or bottom edge misses.
            boolean hit = hitTestXY[0] >= 0.0f && hitTestXY[1] >= 0.0f && hitTestXY[0] < (float) child.getWidth() && hitTestXY[1] < (float) child.getHeight();
            if (hit) {
                // realOffset is written only on a hit and holds the shift to apply to the touch,
                // -30 in the example above.
                realOffset.set(hitTestXY[0] - x, hitTestXY[1] - y);
            }

            return hit;
        }
    }

    public static int measureHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view without layout params is measured as if it were match-parent wide and
        // wrap-content high.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The parent spec is size 0 with mode UNSPECIFIED, so only an explicit width in the layout
        // params yields an exact width.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int lpHeight = lp.height;
        int childHeightSpec;
        // Only a positive height is measured exactly; zero, match-parent and wrap-content all fall
        // back to UNSPECIFIED, letting the view report its natural height.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        // Calling measure overwrites the view's current measured size as a side effect.
        view.measure(childWidthSpec, childHeightSpec);
        return view.getMeasuredHeight();
    }
}

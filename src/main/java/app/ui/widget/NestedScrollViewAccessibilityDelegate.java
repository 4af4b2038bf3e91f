/*
 * Exposes a NestedScrollView to accessibility services as a vertically scrolling ScrollView.
 * Events and node info report the scroll offsets and range. The node lists scroll up/backward and
 * down/forward actions only where the view can move that way. performAccessibilityAction carries
 * those actions out by one visible page, with the range taken from scrollRange throughout.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityEvent(
            final View view,
            final AccessibilityEvent accessibilityEvent
    ) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        final NestedScrollView scrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        // A view whose child fits inside its padding has range 0 and is reported as not
        // scrollable.
        final boolean scrollable = scrollRange(scrollView) > 0;
        accessibilityEvent.setScrollable(scrollable);
        accessibilityEvent.setScrollX(scrollView.getScrollX());
        accessibilityEvent.setScrollY(scrollView.getScrollY());
        accessibilityEvent.setMaxScrollX(scrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(scrollRange(scrollView));
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            final View host,
            final AccessibilityNodeInfoCompat info
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        final NestedScrollView scrollView = (NestedScrollView) host;
        info.setClassName(ScrollView.class.getName());
        // A disabled view keeps the class name but gets no scrollable flag and no actions.
        if (!scrollView.isEnabled()) {
            return;
        }
        final int scrollRange = scrollRange(scrollView);
        if (scrollRange > 0) {
            info.setScrollable(true);
            // At offset 0 no backward actions are added, and at the full range no forward ones; a
            // view in between gets all four.
            if (scrollView.getScrollY() > 0) {
                info.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
                info.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
            }
            if (scrollView.getScrollY() < scrollRange) {
                info.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                info.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(
            final View view,
            final int action,
            final Bundle bundle
    ) {
        // Actions the base delegate handles take precedence; only unhandled ones reach the
        // scrolling below.
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        final NestedScrollView scrollView = (NestedScrollView) view;
        if (!scrollView.isEnabled()) {
            return false;
        }
        int height = scrollView.getHeight();
        final Rect rect = new Rect();
        // Under a transform, or when no part of the view is visible, the full height is used
        // instead of the visible one.
        if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        final int callback;
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
            case android.R.id.accessibilityActionScrollDown: {
                // One page is the height less vertical padding, capped at the range. Example:
                // offset 0, height 800, padding 20 and 20, range 500 gives min(760, 500) = 500, so
                // the view scrolls down 500. A second request finds 500 equal to the offset and
                // returns false.
                callback = Math.min(
                        scrollView.getScrollY() +
                                height - scrollView.getPaddingBottom() - scrollView.getPaddingTop(),
                        scrollRange(scrollView)
                );
                if (callback == scrollView.getScrollY()) {
                    return false;
                }
                // The x delta brings any horizontal offset back to 0 along with the vertical move.
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), callback - scrollView.getScrollY());
                return true;
            }
            case android.R.id.accessibilityActionScrollUp:
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD: {
                // Backward mirrors this with a floor of 0: from offset 500 with a 760 page the
                // target is 0, and at offset 0 the action returns false.
                callback = Math.max(
                        scrollView.getScrollY() -
                                (height - scrollView.getPaddingBottom() - scrollView.getPaddingTop()),
                        0
                );
                if (callback == scrollView.getScrollY()) {
                    return false;
                }
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), callback - scrollView.getScrollY());
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * How far the view scrolls: its child's height with margins less the room inside the padding,
     * 0 without a child (as NestedScrollView reckons it).
     */
    private static int scrollRange(final NestedScrollView scrollView) {
        if (scrollView.getChildCount() == 0) {
            return 0;
        }
        final View child = scrollView.getChildAt(0);
        final NestedScrollView.LayoutParams params = (NestedScrollView.LayoutParams) child.getLayoutParams();
        final int childSize = child.getHeight() + params.topMargin + params.bottomMargin;
        final int parentSpace = scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom();
        return Math.max(0, childSize - parentSpace);
    }
}

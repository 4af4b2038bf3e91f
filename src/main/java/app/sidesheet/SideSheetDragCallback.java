/*
 * Drag-helper callback for a SideSheetBehavior. It decides which view may be captured, keeps drags
 * horizontal within bounds that depend on the edge, and updates the margins of the view held by
 * sideSheet.q. It also notifies every SideSheetCallback in sideSheet.u as the sheet moves. On
 * release it picks state 3 or 5 and passes it to sideSheet.u(view, state, true). The edge geometry
 * comes from the SideSheetEdgeHelper in sideSheet.a.
 */
package app.sidesheet;


import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;

import drag.DragCallback;

import java.util.Iterator;
import androidx.core.math.MathUtils;

public final class SideSheetDragCallback extends DragCallback {
    public final SideSheetBehavior sideSheet;

    public SideSheetDragCallback(SideSheetBehavior behaviour) {
        this.sideSheet = behaviour;
    }

    @Override
    public final boolean tryCaptureView(int activePointerId, @NonNull View view) {
        SideSheetBehavior behaviour = this.sideSheet;
        // Capture is refused when h equals 1, when p is null, or when p refers to a different
        // view.
        return behaviour.h != 1 && behaviour.p != null && behaviour.p.get() == view;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (state == 1 && sideSheet.g) {
            sideSheet.s(1);
        }
    }

    @Override
    public final void onViewPositionChanged(@NonNull View view, int left, int top) {
        View akView = sideSheet.q != null ? (View) sideSheet.q.get() : null;
        if (akView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)akView.getLayoutParams();
            if (params != null) {
                SideSheetEdgeHelper edgeHelper = sideSheet.a;
                int viewStart = view.getLeft();
                int viewEnd = view.getRight();
                // Edge 0 sets leftMargin to the sheet's right; other edges set rightMargin to m
                // minus the sheet's left, so m 1080 and left 780 give 300. Both apply only while
                // left is at most m.
                switch (edgeHelper.edge) {
                    case 0:
                        if (viewStart <= edgeHelper.sideSheet.m) {
                            params.leftMargin = viewEnd;
                        }
                        break;
                    default:
                        if (viewStart <= edgeHelper.sideSheet.m) {
                            params.rightMargin = edgeHelper.sideSheet.m - viewStart;
                        }
                        break;
                }

                akView.setLayoutParams(params);
            }
        }

        if (!sideSheet.u.isEmpty()) {
            // The fraction is computed from the left passed to this method, not from
            // view.getLeft().
            float slideOffset = sideSheet.a.getSlideFraction(left);
            Iterator iterator = sideSheet.u.iterator();
            while (iterator.hasNext()) {
                ((SideSheetCallback) iterator.next()).onSlide(view, slideOffset);
            }
        }

    }

    @Override
    public final void onViewReleased(@NonNull View view, float xVelocity, float yVelocity) {
        int targetState;
        // The first matching test wins. isFlingTowardHidden picks 3. The settle test picks 3
        // unless the release is a fast fling or past halfway, in which case it picks 5. A release
        // with no x velocity or a mostly vertical one goes to whichever offset is nearer; any
        // other horizontal fling picks 5.
        if (sideSheet.a.isFlingTowardHidden(xVelocity)) {
            targetState = 3;
        } else if (sideSheet.a.isSettlingHidden(view, xVelocity)) {
            if (!sideSheet.a.isFastFling(xVelocity, yVelocity) && !sideSheet.a.isPastHalfway(view)) {
                targetState = 3;
            } else {
                targetState = 5;
            }
        } else if (xVelocity == 0.0F || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
            int left = view.getLeft();
            // Ties go to 5; expanded 780, hidden 1080 and left 900 give distances 120 and 180, so
            // the result is 3.
            if (Math.abs(left - sideSheet.a.getExpandedOffset()) < Math.abs(left - sideSheet.a.getHiddenOffset())) {
                targetState = 3;
            } else {
                targetState = 5;
            }
        } else {
            targetState = 5;
        }

        sideSheet.u(view, targetState, true);
    }

    @Override
    public final int clampViewPositionHorizontal(@NonNull View view, int unclampedPosition) {
        SideSheetBehavior behaviour = this.sideSheet;
        int leftBound;
        switch (behaviour.a.edge) {
            case 0:
                // Edge 0 limits left to the range -l to o; other edges limit it to the range from
                // the expanded offset to m, so expanded 780 and m 1080 keep left within 780 to
                // 1080.
                leftBound = -behaviour.a.sideSheet.l;
                break;
            default:
                leftBound = behaviour.a.getExpandedOffset();
                break;
        }

        int rightBound;
        switch (behaviour.a.edge) {
            case 0:
                rightBound = behaviour.a.sideSheet.o;
                break;
            case 1:
            default:
                rightBound = behaviour.a.sideSheet.m;
                break;
        }

        return MathUtils.clamp(unclampedPosition, leftBound, rightBound);
    }

    @Override
    public final int clampViewPositionVertical(@NonNull View view, int unclampedPosition) {
        // Returning the current top blocks all vertical movement.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(@NonNull View child) {
        return this.sideSheet.l + this.sideSheet.o;
    }

}

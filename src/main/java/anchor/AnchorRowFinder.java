/*
 * Picks an anchor for the chips layout from the child views that rowHelper iterates. n keeps the
 * AnchorState of the lowest-position child inside the boundary and rewrites its bounds with the
 * extreme edges found on one axis: left and right for mode 0, top for any other mode. q fills the
 * edges on the other axis from the boundary object. The inherited field b is cast to
 * BoundaryFinder in n and to BoundaryFinderBase in q, so it must be both.
 */
package anchor;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.I_2;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.Iterator;

import app.recycler.helper.ViewCache;
import app.recycler.layout.BoundaryFinder;
import layout.BoundaryFinderBase;

public final class AnchorRowFinder extends I_2 {

    // 0: anchor tracks left/right edges; otherwise it tracks the top edge
    public final int mode;
    /**
     * Built once from cl and 0; n walks its iterator for candidate children on every call.
     */
    public final ViewCache rowHelper;

    public AnchorRowFinder(ChipsLayoutManager cl, BoundaryFinder af, int mode) {
        super(cl, af);
        this.mode = mode;
        this.rowHelper = new ViewCache(cl, 0);
    }

    /**
     * 寻找屏幕上所有View中position最小的View,的区域;
     * @return anchor
     */
    @Override
    public AnchorState n() {

        BoundaryFinder internal = (BoundaryFinder) b;

        switch (mode) {
            case 0: {
                // The empty state has position 0 and null bounds, so when no child qualifies it
                // comes back unchanged and the rewrite below is skipped.
                AnchorState state3 = AnchorState.empty();
                // top tracks the lowest adapter position, left the smallest decorated left edge,
                // and right the widest right edge among children sharing that left edge.
                int top = Integer.MAX_VALUE;
                int left = Integer.MAX_VALUE;
                int right = Integer.MIN_VALUE;
                Iterator<View> it = rowHelper.iterator();
                while (it.hasNext()) {
                    View child = it.next();
                    AnchorState state = l(child);
                    int position = ((RecyclerView.LayoutManager) a).getPosition(child);
                    // y and height hold the child's decorated left and right edges.
                    int y = ((RecyclerView.LayoutManager) a).getDecoratedLeft(child);
                    int height = ((RecyclerView.LayoutManager) a).getDecoratedRight(child);

                    Rect bounds2 = new Rect(state.bounds);


                    Rect rect = bounds2;
                    // Children outside the boundary, or whose state has position -1, affect
                    // neither the chosen anchor nor the edge range.
                    if (internal.isInBounds(rect) && state.position.intValue() != -1) {
                        if (top > position) {
                            top = position;
                            state3 = state;
                        }

                        // A strictly smaller left edge resets right, and an equal one widens it.
                        if (left > y) {
                            left = y;
                            right = height;
                        } else if (left == y) {
                            right = Math.max(right, height);
                        }
                    }
                }
                // The chosen state's own Rect is edited in place. For example, A (position 5, left
                // 0, right 100), B (3, 120, 200) and C (7, 0, 150) return B's state with left 0,
                // right 150 and position 3.
                Rect bounds = state3.bounds;
                if (bounds != null) {
                    bounds.left = left;
                    bounds.right = right;
                    state3.position = top;
                }
                return state3;
            }
            // Same scan, but only the smallest decorated top is kept, whichever child supplies it.
            default: {
                AnchorState state3 = AnchorState.empty();
                int minPosition = Integer.MAX_VALUE;
                int minTop = Integer.MAX_VALUE;
                Iterator<View> it = rowHelper.iterator();
                while (it.hasNext()) {
                    View child = it.next();
                    AnchorState state = l(child);
                    int position = ((RecyclerView.LayoutManager) a).getPosition(child);
                    int childTop = ((RecyclerView.LayoutManager) a).getDecoratedTop(child);

                    Rect rect = new Rect(state.bounds);
                    if (internal.isInBounds(rect) && state.position.intValue() != -1) {
                        if (minPosition > position) {
                            minPosition = position;
                            state3 = state;
                        }

                        if (minTop > childTop) {
                            minTop = childTop;
                        }
                    }
                }
                // Only top is rewritten; q can supply left and right.
                Rect bounds = state3.bounds;
                if (bounds != null) {
                    bounds.top = minTop;
                    state3.position = minPosition;
                }
                return state3;
            }
        }
    }

    /**
     * 将边界的上下或左右两边放入anchor中
     */
    @Override
    public void q(AnchorState anchor) {
        // Mode 0 fills top and bottom, since n set left and right; other modes fill left and
        // right. Null bounds are left alone.
        switch (mode) {
            case 0:
                if (anchor.bounds != null) {
                    BoundaryFinderBase internal = (BoundaryFinderBase) b;
                    int top = internal.getTop();
                    Rect bounds = anchor.bounds;
                    bounds.top = top;
                    bounds.bottom = internal.getBottom();
                }
                return;
            default:
                if (anchor.bounds != null) {
                    BoundaryFinderBase internal = (BoundaryFinderBase) b;
                    int left = internal.getLeft();
                    Rect bounds = anchor.bounds;
                    bounds.left = left;
                    anchor.bounds.right = internal.getRight();
                }
                return;
        }
    }



 }

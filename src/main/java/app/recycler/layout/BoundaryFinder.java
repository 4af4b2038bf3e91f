package app.recycler.layout;

import android.graphics.Rect;
import android.view.View;

import app.recycler.helper.LayoutHelper;
import app.recycler.helper.ViewCache;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Finds the top, bottom, left and right views and the min and max adapter positions
 * of the views that lie inside the bounds.
 */
public abstract class BoundaryFinder implements LayoutHelper {

    /**
     * The child views of the RecyclerView
     */
    public ViewCache children;


    /**
     * Min adapter position of the views inside the bounds
     */
    public Integer minPosition;


    /**
     * Max adapter position of the views inside the bounds
     */
    public Integer maxPosition;

    /**
     * The Layout Manager of the RecyclerView
     */
    public RecyclerView.LayoutManager layoutManager;


    /**
     * Whether the rect intersects the bounds; the given rect is not changed.
     */
    public final boolean isInBounds(Rect rect) {
        Rect rectCopy = new Rect(rect);
        ViewBounds viewBounds = (ViewBounds) this;
        Rect boundaries = new Rect(viewBounds.getLeftBorder(), viewBounds.getTopBorder(), viewBounds.getRightBorder(), viewBounds.getBottomBorder());
        // Rect.intersect changes the rect it is called on, which here is the new boundaries rect.
        return boundaries.intersect(rectCopy);
    }

    /**
     * Given a View, returns the Rect of its decorated bounds
     *
     * @param view the view for which a Rect will be calculated
     * @return the Rect of the view
     */
    public final Rect getDecoratedRect(View view) {
        int left = layoutManager.getDecoratedLeft(view);
        int top = layoutManager.getDecoratedTop(view);
        int right = layoutManager.getDecoratedRight(view);
        int bottom = layoutManager.getDecoratedBottom(view);
        return new Rect(
                left,
                top,
                right,
                bottom);
    }

    public View topView;


    public View bottomView;

    public View leftView;

    public View rightView;

    /**
     * With no children, all four views end null and both positions end -1.
     */
    public final void findBoundaryViews() {
        topView = null;
        bottomView = null;
        leftView = null;
        rightView = null;
        // -1 means no in-bounds view was found yet, so the first in-bounds view sets both
        // positions.
        minPosition = maxPosition = -1;
        if (layoutManager.getChildCount() > 0) {
            // Child 0 seeds all four sides and stays the result for a side if no in-bounds view
            // beats it, even when child 0 lies outside the bounds.
            View firstChild = layoutManager.getChildAt(0);
            topView = firstChild;
            bottomView = firstChild;
            leftView = firstChild;
            rightView = firstChild;
            for (View view : children) {

                // Find the minPosition and maxPosition of the views in the current screen
                int position = layoutManager.getPosition(view);

                Rect decoratedRect = getDecoratedRect(view);
                if (isInBounds(decoratedRect)) {

                    // Strict comparisons keep the earlier view on ties.
                    if (layoutManager.getDecoratedTop(view) < layoutManager.getDecoratedTop(topView)) {
                        topView = view;
                    }

                    if (layoutManager.getDecoratedBottom(view) > layoutManager.getDecoratedBottom(bottomView)) {
                        bottomView = view;
                    }

                    if (layoutManager.getDecoratedLeft(view) < layoutManager.getDecoratedLeft(leftView)) {
                        leftView = view;
                    }

                    if (layoutManager.getDecoratedRight(view) > layoutManager.getDecoratedRight(rightView)) {
                        rightView = view;
                    }


                    if (minPosition == -1 || position < minPosition) {
                        minPosition = position;
                    }

                    if (maxPosition == -1 || position > maxPosition) {
                        maxPosition = position;
                    }
                }
            }

        }
    }
}

package app.recycler.layout;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.helper.ViewCache;
import layout.BoundaryFinderBase;

/**
 * A boundary finder whose area is the layout manager's padded inner box; its children are walked
 * in child order.
 */
public final class ViewBounds extends BoundaryFinder implements BoundaryFinderBase {

    public ViewBounds(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.children = new ViewCache(layoutManager, 0);
    }

    public final int getLeftBorder() {
        return layoutManager.getPaddingLeft();
    }

    public final int getTopBorder() {
        return layoutManager.getPaddingTop();
    }

    public final int getRightBorder() {
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    public final int getBottomBorder() {
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public final int getTop() {
        return getTopBorder();
    }

    @Override
    public final int getBottom() {
        return getBottomBorder();
    }

    @Override
    public final int getLeft() {
        return getLeftBorder();
    }

    @Override
    public final int getRight() {
        return getRightBorder();
    }
}

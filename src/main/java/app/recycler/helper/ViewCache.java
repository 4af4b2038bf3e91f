package app.recycler.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The attached child views of a layout manager, walked in child order (kind 0) or from the last
 * child back to the first (other kinds). The children are read on each step, so the walk sees the
 * layout manager as it is.
 */
public final class ViewCache implements Iterable<View> {
    public final RecyclerView.LayoutManager layoutManager;
    public final int kind;

    public ViewCache(RecyclerView.LayoutManager layoutManager, int kind) {
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    public int size() {
        return layoutManager.getChildCount();
    }

    @Override
    public Iterator<View> iterator() {
        return new Iterator<View>() {
            int index = kind == 0 ? 0 : layoutManager.getChildCount() - 1;

            @Override
            public boolean hasNext() {
                return kind == 0 ? index < layoutManager.getChildCount() : index >= 0;
            }

            @Override
            public View next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                View child = layoutManager.getChildAt(index);
                index += kind == 0 ? 1 : -1;
                return child;
            }
        };
    }
}

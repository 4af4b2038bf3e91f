package app.recycler.helper;

import android.graphics.Rect;
import android.view.View;

/**
 * The area a layout manager lays its rows out in: which rects lie in it, and the boundary views
 * and adapter positions found in it.
 */
public interface LayoutHelper {
    boolean isInBounds(Rect rect);

    Rect getDecoratedRect(View view);

    void findBoundaryViews();
}

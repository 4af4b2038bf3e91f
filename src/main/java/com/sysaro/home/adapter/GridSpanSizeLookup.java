/*
 * Supplies per-position span sizes for a GridLayoutManager, so the grid sizes each cell from the
 * view type and span count fixed at construction.
 */
package com.sysaro.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int spanCount;
    public final int viewType;

    public GridSpanSizeLookup(int spanCount, int viewType) {
        this.spanCount = spanCount;
        this.viewType = viewType;
    }

    @Override
    public final int getSpanSize(int pos) {
        int spanSize;
        // In the 6/5 layout the first two items span 3, the others span 2.
        if (viewType != 6 || spanCount != 5) {
            // Any other combination keeps a uniform grid of one span per item.
            spanSize = 1;
        } else if (pos >= 2) {
            spanSize = 2;
        } else {
            spanSize = 3;
        }

        return spanSize;
    }
}

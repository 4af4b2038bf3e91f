/*
 * Adds a bottom gap below each RecyclerView item equal to four times
 * OverscrollInterpolator.density, leaving the other sides as the base call sets them.
 */
package com.sysaro.home.adapter;

import android.graphics.Rect;
import android.view.View;

import app.overscroll.OverscrollInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override 
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Adding 0.5 before the int cast rounds to nearest: density 2.625 gives 10.5 + 0.5 = 11.
        rect.bottom = (int) (4 * OverscrollInterpolator.density + 0.5f);
    }
}

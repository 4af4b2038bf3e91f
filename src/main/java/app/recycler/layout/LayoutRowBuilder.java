package app.recycler.layout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a row layouter starts from: the layout manager, the area it lays out in, and the top and
 * bottom of the row it begins.
 */
public final class LayoutRowBuilder {
    public final RecyclerView.LayoutManager layoutManager;
    public final ViewBounds layoutHelper;
    public final int top;
    public final int bottom;

    public LayoutRowBuilder(RecyclerView.LayoutManager layoutManager, ViewBounds layoutHelper, int top, int bottom) {
        this.layoutManager = layoutManager;
        this.layoutHelper = layoutHelper;
        this.top = top;
        this.bottom = bottom;
    }
}

package app.recycler.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;

/**
 * Lays views out row by row inside the layout helper's area. currentLeft is where the next view
 * goes, top and bottom bound the current row, itemWidth and height are the size of the view being
 * placed, and rectPairs holds each placed view of the row with its rect.
 */
public abstract class LayoutRowBase {
    public final RecyclerView.LayoutManager layoutManager;
    public final ViewBounds layoutHelper;
    public final LinkedList rectPairs = new LinkedList();
    public int currentLeft;
    public int top;
    public int bottom;
    public int itemWidth;
    public int height;

    public LayoutRowBase(LayoutRowBuilder builder) {
        this.layoutManager = builder.layoutManager;
        this.layoutHelper = builder.layoutHelper;
        this.top = builder.top;
        this.bottom = builder.bottom;
        this.currentLeft = builder.layoutHelper.getLeftBorder();
    }

    /** The rect the view being placed gets; advances the row past it. */
    public abstract Rect nextRect();

    public abstract int getBottom();

    /** The room left in the row, from currentLeft to the right border. */
    public abstract int getRemainingWidth();

    public abstract int getTop();

    public abstract boolean isFull();

    public abstract boolean isViewVisible(View view);

    /** Starts a new row at the left border. */
    public abstract void reset();

    /** Moves the row's rects so that it ends at the right border. */
    public abstract void shiftRows();

    /** Takes an already laid out view into the row. */
    public abstract void addView(View view);
}

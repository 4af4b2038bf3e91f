/*
 * Computes per-item spacing offsets for a RecyclerView grid from dp spacing values, splitting each
 * gap between neighbouring items so that their shares add up to the full spacing. A six-span grid
 * with includeEdge set and a matching item count gets a layout whose first row holds two items and
 * whose later rows hold three. Every other case uses a plain spanCount-column grid.
 */
package app.grid.spacing;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int verticalSpacing;
    public int horizontalSpacing;
    public int spanCount;
    public boolean includeEdge;

    // Convert dp to pixels
    public static int dpToPx(int dp) {
        // Uses the system display density, and adding 0.5f before truncation rounds to the nearest
        // pixel, e.g. 8 dp at density 2.75 gives 22.5 and becomes 22.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int totalItemCount = 0;

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if(adapter != null) {
            totalItemCount = adapter.getItemCount();
        }

        // The special layout applies only when the items after the first two fill whole rows of
        // three; with 8 items, count is 6, remainder 0, rowCount 2 and totalRows 3.
        if((includeEdge) && spanCount == 6) { //6 spans?
            int maxSpan = spanCount/2;
            int rowCount;
            int count = totalItemCount - 2;
            int visibleItemsLeft = count % maxSpan;
            if (visibleItemsLeft == 0) {
                rowCount = (count + maxSpan - 1) / maxSpan;
                rowCount = (count > 0) ? (count / maxSpan) + (visibleItemsLeft != 0 ? 1 : 0) : 0;
                int totalRows = rowCount + 1;

                int column_count = maxSpan;
                int position_one_indexed = 1 + position;
                int column_number = position_one_indexed;
                /* If not one of the first two items */
                if (position > 1) {
                    // From the third item on, columns cycle 1, 2, 3: position 2 gives (3 % 3) + 1
                    // = 1 and position 4 gives (5 % 3) + 1 = 3.
                    column_number = ((position_one_indexed) % column_count) + 1;
                }

                int row_count = 1;
                if (position > 1) {
                    row_count = 1 + ((position - 1 + maxSpan - 1) / maxSpan);
                }

                int left = 0, right = 0, top = 0, bottom = 0;

                /* The first row holds two items */
                if (row_count == 1) {
                    column_count = 2;
                }

                // With spacing S and three columns, column 1 gets left 0 and right 2S/3 and column
                // 2 gets left S/3, so adjacent edges sum to S.
                left = dpToPx(horizontalSpacing) * (column_number - 1) / column_count;
                right = dpToPx(horizontalSpacing) * (column_count - column_number) / column_count;
                // The vertical spacing is divided by the row count before multiplying, so integer
                // truncation happens per row share.
                top = totalRows != 0 ? ((dpToPx(verticalSpacing) / totalRows) * (row_count - 1)) : 0;
                bottom = totalRows != 0 ? ((dpToPx(verticalSpacing) / totalRows) * (totalRows - row_count)) : 0;

                outRect.set(left, top, right, bottom);
                return;
            }
        }

        int columns = totalItemCount % spanCount;
        int rows = totalItemCount / spanCount;
        if (columns != 0) {
            rows++;
        }
        int top, bottom, left, right;

        // Row is one-based here, because (position + spanCount) / spanCount equals position /
        // spanCount + 1.
        int column = position % spanCount;
        int row = (position + spanCount) / spanCount;

        left = dpToPx(horizontalSpacing) * column / spanCount;
        right = dpToPx(horizontalSpacing) * (spanCount - (column + 1)) / spanCount;

        top = rows != 0 ? ((dpToPx(verticalSpacing) / rows) * (row - 1)) : 0;
        bottom = rows != 0 ? ((dpToPx(verticalSpacing) / rows) * (rows - row)) : 0;

        outRect.set(left, top, right, bottom);
    }
}

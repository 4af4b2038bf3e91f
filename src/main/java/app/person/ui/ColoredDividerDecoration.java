package app.person.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A solid line of the given height and colour below every row but the last.
 */
public final class ColoredDividerDecoration extends RecyclerView.ItemDecoration {
    public final int height;
    private final Paint paint = new Paint();

    public ColoredDividerDecoration(int height, int color) {
        this.height = height;
        this.paint.setColor(color);
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            float top = child.getBottom();
            canvas.drawRect(child.getLeft(), top, child.getRight(), top + height, paint);
        }
    }
}

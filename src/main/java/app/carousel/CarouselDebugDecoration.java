/*
 * Item decoration that, after the list has drawn, paints one line for each entry in the keylines
 * list over a carousel. The scroll direction of the layout manager decides the line's orientation.
 * Each pass builds fresh CarouselAlignment helpers to read padding and size from the current
 * CarouselLayoutManager.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration
{
	public final Paint paint = new Paint();

	/**
	 * The list is unmodifiable, so its size at construction sets how many lines each draw pass
	 * paints.
	 */
	public final List keylines = Collections.unmodifiableList(new ArrayList<>());

	{
		paint.setStrokeWidth(5.0F);
		paint.setColor(-65281);
	}

	@Override
	public final void onDrawOver(Canvas canvas, RecyclerView rv_home, RecyclerView.State state)
	{
		super.onDrawOver(canvas, rv_home, state);
		Paint l = this.paint;
		// Stroke width is read again from a dimension resource on every pass, which replaces the
		// 5.0 set in the initializer.
		l.setStrokeWidth(rv_home.getResources().getDimension(2131165474));
		// The casts below need the RecyclerView's layout manager to be a CarouselLayoutManager;
		// any other kind throws ClassCastException.
		for(Object item : (List<Object>) keylines)
		{
			item.getClass();
			l.setColor(ColorUtils.blendARGB(-65281, -16776961, 0.0F));
			int j = 0;
			float f1;
			float f2;
			float f3;
			float f4;
			// Horizontal layouts get a vertical line, vertical layouts a horizontal one.
			if(((CarouselLayoutManager)rv_home.getLayoutManager()).canScrollHorizontally()){
				CarouselAlignment a1 = new CarouselAlignment(0, (CarouselLayoutManager)rv_home.getLayoutManager(), 0);
				// With alignment 0 the line starts at y 0; any other code would start it at the
				// top padding.
				switch (a1.alignment) {
					case 0:
						break;
					default:
						j = a1.layoutManager.getPaddingTop();
						break;
				}
				f2 = (float) j;
				CarouselAlignment a2 = new CarouselAlignment(0, (CarouselLayoutManager)rv_home.getLayoutManager(), 0);
				int i2 = a2.alignment;
				RecyclerView.LayoutManager l3 = a2.layoutManager;
				int height;
				// Alignment 0 ends the line at the full height; other codes stop it above the
				// bottom padding.
				switch(i2){
					case 0:
						height = l3.getHeight();
						break;
					default:
						height = l3.getHeight() - l3.getPaddingBottom();
						break;
				}
				f4 = (float) height;
				f1 = 0.0F;
				item.getClass();
				f3 = 0.0F;
			}else{
				CarouselAlignment alignment = new CarouselAlignment(0, (CarouselLayoutManager)rv_home.getLayoutManager(), 0);
				// Alignment 0 starts the line after the left padding; other codes start it at x 0.
				switch(alignment.alignment){
					case 0:
						j = alignment.layoutManager.getPaddingLeft();
						break;
					default:
						break;	
				}
				f3 = (float) j;
				// The end x comes from getAvailableSpace, which is the width minus the right
				// padding for alignment 0.
				f1 = new CarouselAlignment(0, (CarouselLayoutManager)rv_home.getLayoutManager(), 0).getAvailableSpace();
				f4 = 0.0F;
				item.getClass();
				f2 = 0.0F;
			}
			// The arguments are startX, startY, stopX and stopY. A horizontal-scroll layout draws
			// from (0, 0) to (0, height). A vertical one draws from (left padding, 0) to
			// (available space, 0).
			canvas.drawLine(f3, f2, f1, f4, l);
		}
	}
	
}

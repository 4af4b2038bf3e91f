/*
 * Layout-change listener that watches a view's bounds. When they move or change size, it posts a
 * PreviewRunnable, built with the stored carousel layout manager and code 27, to the view's
 * message queue. If the bounds are unchanged, nothing is posted. Both branches of the kind switch
 * run the same check and post.
 */
package app.carousel;

import runners.PreviewRunnable;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener
implements View.OnLayoutChangeListener
{
  
  public final int kind;
  
  public final CarouselLayoutManager layoutManager;
  
  public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager, int kind)
  {
    this.kind = kind;
    this.layoutManager = carouselLayoutManager;
  }
  
  @Override public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
  {
    switch (this.kind)
    {
      case 0: 
        // A change in any one of the four edges counts. For example, a width that shrinks from
        // 1080 to 1040 changes right and triggers a post.
        if ((left != oldLeft) || (top != oldTop) || (right != oldRight) || (bottom != oldBottom)) {
          // Posting runs the runnable later on the UI thread rather than inside this layout
          // callback.
          view.post(new PreviewRunnable(this.layoutManager, 27));
        }
        return;
      default: 
        if ((left != oldLeft) || (top != oldTop) || (right != oldRight) || (bottom != oldBottom)) {
          view.post(new PreviewRunnable(this.layoutManager, 27));
        }
        return;
    }
  }
}

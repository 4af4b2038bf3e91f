/*
 * LinearSmoothScroller whose behaviour depends on a mode code. Mode 0 replaces the scroll vector
 * and the x and y offsets. Mode 1 replaces only the speed. Every other mode leaves all four
 * methods to the base class.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Mode 0 scrolls without any offset or direction; mode 1 uses a fixed speed per pixel.
 */
public final class CarouselSmoothScroller
  extends LinearSmoothScroller
{
  
  public final int mode;
  
  /**
   * Must be a CarouselLayoutManager whenever mode is 0, because the mode 0 branches cast it and
   * would otherwise throw ClassCastException.
   */
  public final RecyclerView.LayoutManager layoutManager;
  
  public CarouselSmoothScroller(RecyclerView.LayoutManager layoutManager, Context context, int mode)
  {
    super(context);
    this.mode = mode;
    this.layoutManager = layoutManager;
  }
  
  @Override public final int calculateDxToMakeVisible(View view, int snapPreference)
  {
    switch (this.mode)
    {
      case 0: 
        ((CarouselLayoutManager)layoutManager).getClass();
        // Returning 0 means the target view is not shifted horizontally once it is found and laid
        // out.
        return 0;
      default: 
      	return super.calculateDxToMakeVisible(view, snapPreference);
    }
  }
  
  @Override public final int calculateDyToMakeVisible(View view, int snapPreference)
  {
    switch (this.mode)
    {
      case 0: 
        ((CarouselLayoutManager)layoutManager).getClass();
        // As with the x offset, 0 leaves the target view where it lands vertically.
        return 0;
      default: 
      	return super.calculateDyToMakeVisible(view, snapPreference);
    }
  }
  
  @Override public final float calculateSpeedPerPixel(DisplayMetrics displaymetrics)
  {
    switch (this.mode)
    {
      case 1: 
        // Dividing by density keeps the physical speed fixed. At 400 dpi each pixel takes 0.25 ms,
        // so one inch takes 100 ms on any screen.
        return 100.0F / displaymetrics.densityDpi;
      default: 
      	return super.calculateSpeedPerPixel(displaymetrics);
    }
  }
  
  @Override public final PointF computeScrollVectorForPosition(int targetPosition)
  {
    switch (this.mode)
    {
      case 0: 
        ((CarouselLayoutManager)layoutManager).getClass();
        // Without a direction, LinearSmoothScroller cannot search toward an off-screen target, so
        // it jumps to that position instead.
        return null;
      default: 
      	return super.computeScrollVectorForPosition(targetPosition);
    }
  }
}

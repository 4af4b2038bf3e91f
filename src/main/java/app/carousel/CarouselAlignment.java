/*
 * Pairs a carousel layout manager with an alignment code and reports how much width is usable
 * along the layout.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselAlignment
  extends KeylineBase
{
  
  public final int alignment;
  
  public final CarouselLayoutManager layoutManager;
  
  public CarouselAlignment(int index, CarouselLayoutManager carouselLayoutManager, int alignment)
  {
    super(index);
    this.alignment = alignment;
    this.layoutManager = carouselLayoutManager;
  }
  
  public final int getAvailableSpace()
  {
    // Alignment 0 trims the right padding, so width 1080 with padding 40 gives 1040. Any other
    // code returns the full width.
    switch (this.alignment)
    {
      case 0: 
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
      default: 
        return layoutManager.getWidth();
    }
  }
}

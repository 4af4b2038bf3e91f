/*
 * Abstract base that keeps an integer index, fixed at construction, for its subclasses.
 */
package app.carousel;

public abstract class KeylineBase
{
  
  public final int index;
  
  public KeylineBase(int index)
  {
    this.index = index;
  }
}

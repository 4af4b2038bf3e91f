/*
 * Four insets built from one value, so every side is equal and fixed once set.
 */
package app.blur;

public final class Margins
{
  
  public final float bottom;
  
  public final float left;
  
  public final float right;
  
  public final float top;
  
  public Margins(float value)
  {
  	left = value;
  	top = value;
  	right = value;
  	bottom = value;
  }
}

/*
 * Immutable blur setting holding a radius and a sampling factor, with value equality so two
 * settings with the same numbers compare and hash alike.
 */
package app.blur;

public final class BlurTransformParam
{
  
  public final int radius;
  
  public final float sampling;
  
  public BlurTransformParam()
  {
  	this(15, 3.0F);
  }
  
  @Override public final boolean equals(Object object)
  {
    if (this == object)
    {
    	return true;
    }
    else if (!(object instanceof BlurTransformParam))
    {
    	return false;
    }
    else
    {
      BlurTransformParam loc = (BlurTransformParam)object;
      if (radius != loc.radius)
      {
      	return false;
      }
      else if (Float.compare(sampling, loc.sampling) != 0)
      {
      	// Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
      	// which matches how floatToIntBits feeds hashCode.
      	return false;
      }
      else
      {
      	return true;
      }
    }
  }
  
  @Override public final int hashCode()
  {
    int i = radius * 31;
    // Example: radius 15 and sampling 3.0 give 15*31 = 465 plus the bit pattern of 3.0F, which is
    // 1077936128, for a total of 1077936593.
    return Float.floatToIntBits(sampling) + i;
  }
  
  @Override public final String toString()
  {
    return "BlurTransformParam(radius=" + radius + ", sampling=" + sampling + ")";
  }
  
  public BlurTransformParam(int radius, float sampling)
  {
    this.radius = radius;
    this.sampling = sampling;
  }
}

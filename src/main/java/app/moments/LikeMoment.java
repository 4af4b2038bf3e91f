/*
 * Immutable event pairing a list position with a moment bean. Two instances are equal only when
 * the positions and the beans both match.
 */
package app.moments;

import com.cb.httpworker.response.dynamic.MomentBean;
import kotlin.jvm.internal.Intrinsics;

public final class LikeMoment
  extends MomentAction
{
  
  public final MomentBean item;
  
  public final int position;
  
  public LikeMoment(int position, MomentBean item)
  {
    this.position = position;
    this.item = item;
  }
  
  @Override public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof LikeMoment)) {
      return false;
    }
    object = (LikeMoment)object;
    // The int position is checked first, so the bean's equals runs only when the positions already
    // agree.
    if (position != ((LikeMoment)object).position) {
      return false;
    }
    if (!Intrinsics.areEqual(item, ((LikeMoment)object).item)) {
      return false;
    }
    return true;
  }
  
  @Override public final int hashCode()
  {
    // Example: position 3 and a bean hashing to 10 give 3*31+10 = 103. A null bean throws here.
    int i = position * 31;
    return item.hashCode() + i;
  }
  
  @Override public final String toString()
  {
    return "Like(position=" + position + ", item=" + item + ")";
  }
}

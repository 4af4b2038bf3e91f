/*
 * Immutable social event keyed by a moment id that also carries the moment bean, with equality and
 * hashing over both fields.
 */
package app.moments;

import com.cb.httpworker.response.dynamic.MomentBean;
import kotlin.jvm.internal.Intrinsics;

public final class LikeMoments
  extends SocialAction
{
  
  public final MomentBean item;
  
  public final String momentsId;
  
  public LikeMoments(String momentsId, MomentBean item)
  {
    this.momentsId = momentsId;
    this.item = item;
  }
  
  @Override public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof LikeMoments)) {
      return false;
    }
    object = (LikeMoments)object;
    if (!Intrinsics.areEqual(momentsId, ((LikeMoments)object).momentsId)) {
      return false;
    }
    if (!Intrinsics.areEqual(item, ((LikeMoments)object).item)) {
      return false;
    }
    return true;
  }
  
  @Override public final int hashCode()
  {
    // Example: id hash 4 and bean hash 9 give 4*31+9 = 133. Both fields must be non-null for
    // hashing, while equals accepts nulls.
    int i = momentsId.hashCode() * 31;
    return item.hashCode() + i;
  }
  
  @Override public final String toString()
  {
    return "LikeMoments(momentsId=" + momentsId + ", item=" + item + ")";
  }
}

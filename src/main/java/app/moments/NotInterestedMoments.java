/*
 * Immutable social event holding one moment id, compared by that id with nulls allowed.
 */
package app.moments;

import com.google.android.gms.internal.measurement.Q_2;
import kotlin.jvm.internal.Intrinsics;

public final class NotInterestedMoments
  extends SocialAction
{
  
  public final String momentsId;
  
  public NotInterestedMoments(String momentsId)
  {
    this.momentsId = momentsId;
  }
  
  @Override public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof NotInterestedMoments)) {
      return false;
    }
    object = (NotInterestedMoments)object;
    if (!Intrinsics.areEqual(momentsId, ((NotInterestedMoments)object).momentsId)) {
      return false;
    }
    return true;
  }
  
  @Override public final int hashCode()
  {
    // The hash is the id's hash alone, so equal ids hash alike; a null id throws
    // NullPointerException here.
    return momentsId.hashCode();
  }
  
  @Override public final String toString()
  {
    return Q_2.j(new StringBuilder("NotInterested(momentsId="), momentsId, ")");
  }
}

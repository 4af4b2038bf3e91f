/*
 * Immutable event carrying a single moment id. Two instances are equal when their ids are equal,
 * with null matching null.
 */
package app.moments;

import com.google.android.gms.internal.measurement.Q_2;
import kotlin.jvm.internal.Intrinsics;

public final class DismissMoments
  extends MomentAction
{
  
  public final String momentsId;
  
  public DismissMoments(String momentsId)
  {
    this.momentsId = momentsId;
  }
  
  @Override public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof DismissMoments)) {
      return false;
    }
    object = (DismissMoments)object;
    if (!Intrinsics.areEqual(momentsId, ((DismissMoments)object).momentsId)) {
      return false;
    }
    return true;
  }
  
  @Override public final int hashCode()
  {
    // Hashing delegates to the id, which keeps equal events hashing alike but throws
    // NullPointerException for a null id.
    return momentsId.hashCode();
  }
  
  @Override public final String toString()
  {
    return Q_2.j(new StringBuilder("NotInterested(momentsId="), momentsId, ")");
  }
}

/*
 * Immutable event holding one moment id. Two instances are equal exactly when their ids match, and
 * a null id counts as matching another null.
 */
package app.moments;

import com.google.android.gms.internal.measurement.Q_2;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteMoments
  extends MomentAction
{
  
  public final String momentsId;
  
  public DeleteMoments(String momentsId)
  {
    this.momentsId = momentsId;
  }
  
  @Override public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof DeleteMoments)) {
      return false;
    }
    object = (DeleteMoments)object;
    if (!Intrinsics.areEqual(momentsId, ((DeleteMoments)object).momentsId)) {
      return false;
    }
    return true;
  }
  
  @Override public final int hashCode()
  {
    // The hash is the id's own hash, so the id must not be null here, although equals accepts null
    // ids.
    return momentsId.hashCode();
  }
  
  @Override public final String toString()
  {
    return Q_2.j(new StringBuilder("Delete(momentsId="), momentsId, ")");
  }
}

/*
 * Immutable event holding a user id, compared and hashed by that id alone.
 */
package app.moments;

import com.google.android.gms.internal.measurement.Q_2;
import kotlin.jvm.internal.Intrinsics;

public final class FollowUser2
  extends SocialAction
{
  
  public final String userId;
  
  public FollowUser2(String userId)
  {
    this.userId = userId;
  }
  
  @Override public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof FollowUser2)) {
      return false;
    }
    object = (FollowUser2)object;
    if (!Intrinsics.areEqual(userId, ((FollowUser2)object).userId)) {
      return false;
    }
    return true;
  }
  
  @Override public final int hashCode()
  {
    // The id's hash is returned directly, so a null id throws here even though equals tolerates
    // it.
    return userId.hashCode();
  }
  
  @Override public final String toString()
  {
    return Q_2.j(new StringBuilder("FollowUser(userId="), userId, ")");
  }
}

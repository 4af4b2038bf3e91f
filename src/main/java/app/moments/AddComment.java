/*
 * Immutable event carrying a moment id and comment text, with value equality over both fields.
 */
package app.moments;

import com.google.android.gms.internal.measurement.Q_2;
import kotlin.jvm.internal.Intrinsics;

public final class AddComment
  extends SocialAction
{
  
  public final String content;
  
  public final String momentsId;
  
  public AddComment(String momentsId, String content)
  {
    this.momentsId = momentsId;
    this.content = content;
  }
  
  @Override public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof AddComment)) {
      return false;
    }
    object = (AddComment)object;
    // Intrinsics.areEqual allows null on either side, so equals itself never throws.
    if (!Intrinsics.areEqual(momentsId, ((AddComment)object).momentsId)) {
      return false;
    }
    if (!Intrinsics.areEqual(content, ((AddComment)object).content)) {
      return false;
    }
    return true;
  }
  
  @Override public final int hashCode()
  {
    // Unlike equals, hashing calls hashCode on both fields directly, so neither may be null.
    // Example: an id hashing to 2 and text hashing to 5 give 2*31+5 = 67.
    int i = momentsId.hashCode() * 31;
    return content.hashCode() + i;
  }
  
  @Override public final String toString()
  {
    return Q_2.j(new StringBuilder("AddComment(momentsId=").append(momentsId).append(", content="), content, ")");
  }
}

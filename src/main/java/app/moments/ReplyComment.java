/*
 * Immutable event for replying to a comment on a moment. It carries the moment id, the target
 * comment and the reply text, with value equality over all three.
 */
package app.moments;

import com.cb.httpworker.response.dynamic.CommentItem;
import com.google.android.gms.internal.measurement.Q_2;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyComment
  extends SocialAction
{
  
  public final CommentItem commentItem;
  
  public final String content;
  
  public final String momentsId;
  
  public ReplyComment(String momentsId, CommentItem commentItem, String content)
  {
    this.momentsId = momentsId;
    this.commentItem = commentItem;
    this.content = content;
  }
  
  @Override public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ReplyComment)) {
      return false;
    }
    object = (ReplyComment)object;
    // Fields are compared in the order id, comment, then text, each through a check that allows
    // null.
    if (!Intrinsics.areEqual(momentsId, ((ReplyComment)object).momentsId)) {
      return false;
    }
    if (!Intrinsics.areEqual(commentItem, ((ReplyComment)object).commentItem)) {
      return false;
    }
    if (!Intrinsics.areEqual(content, ((ReplyComment)object).content)) {
      return false;
    }
    return true;
  }
  
  @Override public final int hashCode()
  {
    int i = momentsId.hashCode() * 31;
    // Unlike DeleteComment, the comment's hash is taken directly, so every field must be non-null
    // for hashing even though equals accepts nulls.
    int j = commentItem.hashCode();
    // Example: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
    return (i + j) * 31 + content.hashCode();
  }
  
  @Override public final String toString()
  {
    return Q_2.j(new StringBuilder("ReplyComment(momentsId=").append(momentsId).append(", commentItem=").append(commentItem).append(", content="), content, ")");
  }
}

/*
 * Immutable event naming a moment plus an optional comment and reply, with equality and hashing
 * over all three fields. The comment and reply may be null throughout, but the moment id must be
 * non-null for hashing.
 */
package app.moments;

import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.ReplyItem;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteComment
  extends SocialAction
{
  
  public final CommentItem commentItem;
  
  public final String momentsId;
  
  public final ReplyItem replyItem;
  
  public DeleteComment(String momentsId, CommentItem commentItem, ReplyItem replyItem)
  {
    this.momentsId = momentsId;
    this.commentItem = commentItem;
    this.replyItem = replyItem;
  }
  
  @Override public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof DeleteComment)) {
      return false;
    }
    object = (DeleteComment)object;
    if (!Intrinsics.areEqual(momentsId, ((DeleteComment)object).momentsId)) {
      return false;
    }
    if (!Intrinsics.areEqual(commentItem, ((DeleteComment)object).commentItem)) {
      return false;
    }
    if (!Intrinsics.areEqual(replyItem, ((DeleteComment)object).replyItem)) {
      return false;
    }
    return true;
  }
  
  @Override public final int hashCode()
  {
    // Fields combine as ((id*31)+comment)*31+reply, and a null comment or reply contributes 0
    // instead of throwing.
    int j = momentsId.hashCode() * 31;
    CommentItem comment = commentItem;
    int i = 0;
    int k;
    if (comment == null)
    {
    	k = 0;
    }
    else
    {
    	k = comment.hashCode();
    }
    // Example: id hash 1, comment hash 2 and a null reply give (31+2)*31+0 = 1023.
    j = (j + k) * 31;
    ReplyItem reply = replyItem;
    if (reply != null)
    {
    	i = reply.hashCode();
    }
    // Equal objects get equal hashes because both methods use the same three fields and treat null
    // the same way.
    return j + i;
  }
  
  @Override public final String toString()
  {
    return "Delete(momentsId=" + momentsId + ", commentItem=" + commentItem + ", replyItem=" + replyItem + ")";
  }
}

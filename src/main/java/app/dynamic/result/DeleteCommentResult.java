/*
 * Carries a moment id, a CommentItem, a ReplyItem and a success flag as a DynamicActionResult.
 * equals checks the int id first, then each item null-safely, then the flag. hashCode folds the
 * same four fields in that order with the 31 multiplier.
 */
package app.dynamic.result;

import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.ReplyItem;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentResult extends DynamicActionResult {
    public final int momentsId;
    public final CommentItem commentItem;
    public final ReplyItem replyItem;
    public final boolean isSuccess;

    public DeleteCommentResult(int momentsId, CommentItem commentItem, ReplyItem replyItem, boolean isSuccess) {
        this.momentsId = momentsId;
        this.commentItem = commentItem;
        this.replyItem = replyItem;
        this.isSuccess = isSuccess;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof DeleteCommentResult)) {
            return false;
        } else {
            if(this.momentsId != ((DeleteCommentResult)obj).momentsId) {
                return false;
            } else if(!Intrinsics.areEqual(this.commentItem, ((DeleteCommentResult)obj).commentItem)) {
                return false;
            } else if(!Intrinsics.areEqual(this.replyItem, ((DeleteCommentResult)obj).replyItem)) {
                return false;
            } else {
                return this.isSuccess == ((DeleteCommentResult)obj).isSuccess;
            }
        }
    }

    @Override
    public int hashCode() {
        int v = this.momentsId;
        int v1 = 0;
        // Multiplies momentsId by 31 and adds the comment hash, or 0 when commentItem is null,
        // then scales by 31 again so the reply term can be added.
        int v2 = (v * 0x1F + (this.commentItem == null ? 0 : this.commentItem.hashCode())) * 0x1F;
        if(this.replyItem != null) {
            v1 = this.replyItem.hashCode();
        }
        // Both items may be null here. For example, id 5 with both items null and success true
        // gives ((5*31)*31)*31 + 1231 = 150186.
        return (v2 + v1) * 0x1F + (this.isSuccess ? 0x4CF : 0x4D5);
    }

    @Override
    public String toString() {
        return "DeleteResult(momentsId=" + this.momentsId + ", commentItem=" + this.commentItem + ", replyItem=" + this.replyItem + ", isSuccess=" + this.isSuccess + ')';
    }
}

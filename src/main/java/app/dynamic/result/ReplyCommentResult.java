/*
 * Bundles a moment id, a CommentItem, a ReplyItem and an ApiResponse as a DynamicActionResult.
 * equals checks the int id first and then each object field through Intrinsics.areEqual, and stops
 * at the first mismatch. hashCode folds the four fields in that same order with the 31 multiplier.
 */
package app.dynamic.result;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.ReplyItem;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyCommentResult extends DynamicActionResult {
    public final int momentsId;
    public final CommentItem commentItem;
    public final ReplyItem replyItem;
    public final ApiResponse addCommentResult;

    public ReplyCommentResult(int momentsId, CommentItem commentItem, ReplyItem replyItem, ApiResponse addCommentResult) {
        this.momentsId = momentsId;
        this.commentItem = commentItem;
        this.replyItem = replyItem;
        this.addCommentResult = addCommentResult;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof ReplyCommentResult)) {
            return false;
        } else {
            if(this.momentsId != ((ReplyCommentResult)obj).momentsId) {
                return false;
            } else if(!Intrinsics.areEqual(this.commentItem, ((ReplyCommentResult)obj).commentItem)) {
                return false;
            } else if(!Intrinsics.areEqual(this.replyItem, ((ReplyCommentResult)obj).replyItem)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.addCommentResult, ((ReplyCommentResult)obj).addCommentResult);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds momentsId and the comment hash with the usual 31 multiplier, then scales by 31
        // again ready for the reply term.
        int v = (this.momentsId * 0x1F + this.commentItem.hashCode()) * 0x1F;
        int v1;
        // replyItem is the only field null-checked here, and a null reply adds 0.
        if(this.replyItem != null) {
            v1 = this.replyItem.hashCode();
        } else {
            v1 = 0;
        }

        // For example, id 1, a comment hash of 2, a null reply and a response hash of 3 give
        // ((1*31+2)*31)*31 + 3 = 31716.
        return (v + v1) * 0x1F + this.addCommentResult.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicReplyCommentResult(momentsId=" + this.momentsId + ", commentItem=" + this.commentItem + ", replyItem=" + this.replyItem + ", addCommentResult=" + this.addCommentResult + ')';
    }
}

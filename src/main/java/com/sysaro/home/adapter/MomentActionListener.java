/*
 * Receives the user actions on moments, comments and replies that adapters and callbacks in this
 * package forward, such as MomentActionCallback and MomentMenuCallback, so the screen hosting the
 * list decides what each one does.
 */
package com.sysaro.home.adapter;

import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.dynamic.ReplyItem;

public interface MomentActionListener {
    void onCommentClick(CommentItem commentItem);

    void onCommentLongClick(int position, CommentItem commentItem);

    void onMomentDetailsOpen(MomentBean moment);

    void onMomentItemClick(int position, MomentBean moment);

    void onMomentMenuOpen(MomentBean moment);

    void onReplyClick(int position, MomentBean moment, CommentItem commentItem, ReplyItem replyItem);

    void onReplyAction(ReplyItem replyItem, ReplyAdapter replyAdapter);
}

/*
 * A no-argument Kotlin lambda whose invoke() runs one of two actions, chosen by the constructor
 * through kind. The comment constructor sets kind 0, and invoke() passes the stored position and
 * comment to the holder listener's onCommentLongClick. The album constructor sets kind 2, and
 * invoke() asks the preview activity to delete an album. The generic first, second and target
 * fields hold different types for each kind, and the casts in runReply and invoke depend on that
 * pairing.
 */
package com.sysaro.home.adapter;

import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.sysaro.person.page.PersonAlbumPreviewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentReplyTask extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final int position;
    public final Object second;
    public final Object target;

    /**
     * For kind 0, first holds the view holder, second holds the moment and target holds the
     * comment. runReply casts first and target back to those types.
     */
    public CommentReplyTask(int p1, CommentItem p2, MomentBean p3, CommentViewHolder p4) {
        super(0);
        this.kind = 0;
        this.first = p4;
        this.position = p1;
        this.second = p3;
        this.target = p2;
    }

    /**
     * Returns Unit when a listener received the call and null when the holder has no listener.
     * This lets the caller tell whether anything was dispatched.
     */
    public final Unit runReply() {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        Object first = this.first;

        switch (kind) {
            case 0:
                MomentActionListener listener = ((CommentViewHolder) first).listener;
                if (listener != null) {
                    CommentItem item = (CommentItem) target;
                    listener.onCommentLongClick(position, item);
                } else {
                    result = null;
                }
                return result;
            default:
                MomentActionListener listener2 = ((CommentViewHolder) first).listener;
                if (listener2 != null) {
                    listener2.onCommentClick((CommentItem) target);
                } else {
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final Object invoke() {
        // The switch reads the kind field. Kind 0 goes to runReply, and every other kind takes the
        // album-delete path.
        switch (kind) {
            case 0:
                return runReply();
            default:
                String s1 = (String) first;
                // The delete runs only when both the user id in first and the album id in second
                // are non-null and non-empty. Otherwise invoke() just returns Unit.
                if (s1 != null && !s1.isEmpty()) {
                    String s2 = (String) second;
                    if (s2 != null && !s2.isEmpty()) {
                        ((PersonAlbumPreviewActivity) target).deleteAlbum(position, s1, s2);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * For kind 2, first holds the user id, second holds the album id, and target holds the
     * activity that owns deleteAlbum. The index is passed through unchanged as the position.
     */
    public CommentReplyTask(PersonAlbumPreviewActivity activity, int index, String userId, String albumId) {
        super(0);
        kind = 2;
        first = userId;
        second = albumId;
        target = activity;
        position = index;
    }
}

/*
 * Long-press handler for one comment row. It keeps the row's position, the comment, its moment and
 * the view holder. On a long press it forwards them to the holder's MomentActionListener as a
 * reply request, with null as the fourth argument. The press is consumed whatever the mode is.
 */
package com.sysaro.home.adapter;

import android.view.View;

import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.MomentBean;


public final class CommentLongClickListener implements View.OnLongClickListener {

    public final int mode;
    public final MomentBean moment;
    public final CommentViewHolder holder;
    public final int position;
    public final CommentItem comment;

    /**
     * The argument order (position, mode, comment, moment, holder) differs from the field order.
     * Callers pass mode 0 for the content text and mode 1 for the whole row.
     */
    public CommentLongClickListener(int position, int mode, CommentItem comment, MomentBean moment, CommentViewHolder holder) {
        this.mode = mode;
        this.moment = moment;
        this.holder = holder;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = this.position;
        CommentItem comment = this.comment;
        int mode = this.mode;
        CommentViewHolder holder = this.holder;
        MomentBean moment = this.moment;

        // Mode 0 and every other mode make the same onReplyClick call, so the mode value does not
        // change the outcome.
        switch (mode) {

            case 0:
                // Nothing is sent when the moment is null or the holder has no listener, yet the
                // press still counts as handled.
                if (moment != null) {
                    MomentActionListener listener = holder.listener;
                    if (listener != null) {
                        listener.onReplyClick(position, moment, comment, null);
                    }
                }
                // Returning true consumes the long press, so the view does not also run its
                // ordinary click when the finger lifts.
                return true;

            default:
                if (moment != null) {

                    MomentActionListener listener = holder.listener;
                    if (listener != null) {
                        listener.onReplyClick(position, moment, comment, null);
                    }
                }

                return true;
        }
    }
}

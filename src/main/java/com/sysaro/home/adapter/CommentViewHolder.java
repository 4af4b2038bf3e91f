/*
 * View holder for a comment row. It keeps the typed CommentBinding, the MomentActionListener that
 * the row's click and long-press handlers read, and the owning MomentCommentAdapter.
 */
package com.sysaro.home.adapter;

import bindings.CommentBinding;
import app.grid.BindingViewHolder;

public final class CommentViewHolder extends BindingViewHolder {
    /**
     * May be null. Every handler that reads it checks for null before calling it.
     */
    public final MomentActionListener listener;
    public final CommentBinding binding2;
    public final MomentCommentAdapter adapter;
    public int position;

    public CommentViewHolder(CommentBinding binding, 
                      MomentActionListener listener,
                      MomentCommentAdapter adapter) {
        super(binding);
        this.binding2 = binding;
        this.listener = listener;
        this.adapter = adapter;
    }
}

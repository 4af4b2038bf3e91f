/*
 * View holder for the moment header on the comment screen. It keeps the typed BeautyBinding, the
 * listener that MomentActionTask callbacks read, the PreviewState image loader that bindHolder
 * gives to the header's image adapter, and the owning MomentCommentAdapter.
 */
package com.sysaro.home.adapter;

import app.grid.BindingViewHolder;
import preview.PreviewState;
import bindings.BeautyBinding;

public final class MomentViewHolder extends BindingViewHolder {

    public final PreviewState imageLoader;
    public final BeautyBinding binding3;
    public final MomentCommentAdapter adapter;
    public final MomentActionListener listener;

    public MomentViewHolder(BeautyBinding binding,
                            MomentActionListener listener,
                            PreviewState imageLoader,
                            MomentCommentAdapter adapter) {
        super(binding);
        this.binding3 = binding;
        this.listener = listener;
        this.imageLoader = imageLoader;
        this.adapter = adapter;
    }
}

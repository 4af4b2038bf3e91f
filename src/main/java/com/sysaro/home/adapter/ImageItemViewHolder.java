/*
 * Holds the two-image binding that PhotoGridAdapter creates for every view type other than 1.
 */
package com.sysaro.home.adapter;

import androidx.viewbinding.ViewBinding;

import app.grid.BindingViewHolder;

public final class ImageItemViewHolder extends BindingViewHolder {
    public ImageItemViewHolder(ViewBinding binding) {
        super(binding);
    }
}

/*
 * Holds the binding for the add-image tile that PhotoGridAdapter creates for view type 1.
 */
package com.sysaro.home.adapter;

import androidx.viewbinding.ViewBinding;

import app.grid.BindingViewHolder;

public final class AddItemViewHolder extends BindingViewHolder {
    public AddItemViewHolder(ViewBinding binding) {
        super(binding);
    }
}

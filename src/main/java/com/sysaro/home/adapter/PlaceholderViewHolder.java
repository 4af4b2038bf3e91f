/*
 * Wraps any ViewBinding in a BindingViewHolder, adding no logic of its own.
 */
package com.sysaro.home.adapter;

import androidx.viewbinding.ViewBinding;

import app.grid.BindingViewHolder;

public final class PlaceholderViewHolder extends BindingViewHolder {
    public PlaceholderViewHolder(ViewBinding binding) {
        super(binding);
    }
}

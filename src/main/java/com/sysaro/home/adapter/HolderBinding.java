/*
 * Pairs a MomentImageAdapter with an ItemBinding in two final fields, both set once at
 * construction.
 */
package com.sysaro.home.adapter;

import app.binding.ItemBinding;

public final class HolderBinding {
    public final MomentImageAdapter adapter;
    public final ItemBinding binding;

    public HolderBinding(MomentImageAdapter adapter, ItemBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }
}

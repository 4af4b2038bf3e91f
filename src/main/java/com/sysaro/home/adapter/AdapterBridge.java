/*
 * Implements AdapterListener, holding only a final reference to a MomentImageAdapter.
 */
package com.sysaro.home.adapter;

import listener.AdapterListener;

public final class AdapterBridge implements AdapterListener {
    public final MomentImageAdapter adapter;

    public AdapterBridge(MomentImageAdapter adapter) {
        this.adapter = adapter;
    }
}

package com.google.android.material.textfield;

import android.view.View;

/**
 * The end icon of a text field: the clear-text button (b_2) or the dropdown arrow (d_2); d is the
 * icon view.
 */
public abstract class i_2 {
    public final View d;

    protected i_2(View endIcon) {
        this.d = endIcon;
    }
}

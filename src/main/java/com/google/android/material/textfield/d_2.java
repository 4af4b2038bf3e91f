package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Dropdown end icon of the field h, which offers a list: a click on the icon (u) opens or closes
 * the list. l records whether the field has focus (the icon is active then, q), m whether the list
 * was open when the icon's look was last set, and t turns the arrow to its open (checked) or
 * closed look.
 */
public final class d_2 extends i_2 {
    public final AutoCompleteTextView h;
    public boolean l;
    public boolean m;

    public d_2(View endIcon, AutoCompleteTextView field) {
        super(endIcon);
        this.h = field;
    }

    public final void q() {
        d.setActivated(l);
    }

    public final void t(boolean checked) {
        d.setSelected(checked);
        d.setRotation(checked ? 180.0f : 0.0f);
    }

    public final void u() {
        boolean open = !h.isPopupShowing();
        if (open) {
            h.requestFocus();
            h.showDropDown();
        } else {
            h.dismissDropDown();
        }
        t(open);
        m = open;
    }
}

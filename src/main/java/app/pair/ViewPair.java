package app.pair;

import Mb.I_2;

import androidx.appcompat.widget.s_2;

/**
 * Plain holder with no equals override, so instances compare by identity.
 */
public final class ViewPair {
    public final s_2 widget;
    public final I_2 target;

    public ViewPair(s_2 widget, I_2 target) {
        this.widget = widget;
        this.target = target;
    }
}

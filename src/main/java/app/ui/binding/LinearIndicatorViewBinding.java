/*
 * Stores a LinearLayout root, a MagicIndicator and a ViewPager2 as final references, set once by
 * the constructor. The constructor does not check its arguments, so @NonNull is a promise made by
 * the caller. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.viewbinding.ViewBinding;


/**
 * Holds the root, indicator and pager of one layout; getRoot() returns the root.
 */
public final class LinearIndicatorViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager2 pager;

    public LinearIndicatorViewBinding(@NonNull LinearLayout linearLayout, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.indicator = magicIndicator;
        this.pager = viewPager2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}

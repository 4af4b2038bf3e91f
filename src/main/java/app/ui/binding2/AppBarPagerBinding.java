/*
 * Holds ready-made references to the views of one screen layout: an app bar, a cover image, two
 * tab labels, two pagers and four nested bindings for included sub-layouts. The caller finds every
 * view and passes it in, because this class does no lookup or inflation of its own. getRoot hands
 * back the ConstraintLayout so the whole tree can be attached or set as content. All eleven
 * constructor arguments are marked non-null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.sysaro.person.view.NonSwipeableViewPager;

import bindings.BeautyBinding;
import binding.BlockContentBinding;
import binding.CardTabBinding;
import bindings.DatePickerBinding;

public final class AppBarPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final DatePickerBinding headerView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final NonSwipeableViewPager pager;

    @NonNull
    public final NonSwipeableViewPager secondPager;

    @NonNull
    public final ShapeTextView tabOne;

    @NonNull
    public final ShapeTextView tabTwo;

    @NonNull
    public final BeautyBinding footerView;

    @NonNull
    public final CardTabBinding sidebarView;

    @NonNull
    public final BlockContentBinding toolbarView;

    /**
     * The parameter order differs from the field order. pager and secondPager share a type, as do
     * tabOne and tabTwo, so swapping either pair still compiles but wires up the wrong views.
     */
    public AppBarPagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ImageView coverImage, @NonNull ShapeTextView tabOne,
            @NonNull ShapeTextView tabTwo, @NonNull DatePickerBinding headerView,
            @NonNull BeautyBinding footerView, @NonNull CardTabBinding sidebarView,
            @NonNull BlockContentBinding toolbarView, @NonNull NonSwipeableViewPager pager,
            @NonNull NonSwipeableViewPager secondPager) {
        this.root = rootView;
        this.appBar = appBar;
        this.headerView = headerView;
        this.coverImage = coverImage;
        this.pager = pager;
        this.secondPager = secondPager;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.footerView = footerView;
        this.sidebarView = sidebarView;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

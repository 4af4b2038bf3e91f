/*
 * Binding holder that pairs a ConstraintLayout root with title and subtitle CBTextViews, a
 * ViewPager2, a plain View and a nested BlockContentBinding. The constructor just assigns its
 * arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cb.global.view.CBTextView;

import binding.BlockContentBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout; every field is final and set once, and getRoot() returns the
 * root.
 */
public final class ConstraintViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CBTextView title;

    @NonNull
    public final View blockContent;

    @NonNull
    public final CBTextView subtitle;

    /**
     * Nested binding object, held apart from the blockContent View reference; the constructor does
     * not check that the two relate to each other.
     */
    @NonNull
    public final BlockContentBinding content;

    @NonNull
    public final ViewPager2 pager;

    /**
     * The two CBTextView parameters go in order: the first to title, the second to subtitle.
     */
    public ConstraintViewBinding(@NonNull ConstraintLayout rootView, @NonNull CBTextView titleText, @NonNull View blockContent, @NonNull CBTextView subtitleText, @NonNull BlockContentBinding blockContentBinding, @NonNull ViewPager2 pager2) {
        this.rootView = rootView;
        this.title = titleText;
        this.blockContent = blockContent;
        this.subtitle = subtitleText;
        this.content = blockContentBinding;
        this.pager = pager2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}

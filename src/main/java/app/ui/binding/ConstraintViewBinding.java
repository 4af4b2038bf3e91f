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
    public final CBTextView titleText;

    @NonNull
    public final View blockContent;

    @NonNull
    public final CBTextView subtitleText;

    /**
     * A nested binding, not a View, so its children are reached through it.
     */
    @NonNull
    public final BlockContentBinding blockTemplate;

    @NonNull
    public final ViewPager2 templateList;

    /**
     * titleText and subtitleText share a type, so swapping them still compiles.
     */
    public ConstraintViewBinding(@NonNull ConstraintLayout rootView, @NonNull CBTextView titleText, @NonNull View blockContent, @NonNull CBTextView subtitleText, @NonNull BlockContentBinding blockContentBinding, @NonNull ViewPager2 pager2) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.blockContent = blockContent;
        this.subtitleText = subtitleText;
        this.blockTemplate = blockContentBinding;
        this.templateList = pager2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}

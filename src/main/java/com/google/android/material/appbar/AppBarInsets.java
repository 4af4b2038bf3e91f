package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * AppBarLayout and CollapsingToolbarLayout take new window insets through package-private methods;
 * this exposes them to an insets listener in another package.
 */
public final class AppBarInsets {

    private AppBarInsets() {
    }

    /**
     * The layout keeps insets (null when it doesn't fit system windows) when they differ from the
     * stored ones, draws only with a status bar foreground and a top inset, and is laid out again.
     * Returns insets unchanged.
     */
    public static WindowInsetsCompat onWindowInsetChanged(AppBarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }

    /**
     * The layout keeps insets (null when it doesn't fit system windows) when they differ from the
     * stored ones and is laid out again. Returns insets with the system window insets consumed.
     */
    public static WindowInsetsCompat onWindowInsetChanged(CollapsingToolbarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }
}

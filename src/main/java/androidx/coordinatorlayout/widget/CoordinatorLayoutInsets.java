package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

/**
 * CoordinatorLayout takes new window insets through a package-private method; this exposes it to an
 * insets listener in another package.
 */
public final class CoordinatorLayoutInsets {

    private CoordinatorLayoutInsets() {
    }

    /**
     * Stores insets as the layout's last insets when they differ from the stored ones: the status
     * bar background is drawn when the top inset is positive, the behaviours of children that fit
     * system windows get the insets, and the layout is laid out again.
     */
    public static WindowInsetsCompat setWindowInsets(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}

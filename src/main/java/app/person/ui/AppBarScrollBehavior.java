package app.person.ui;

/**
 * 基础 AppBar 滚动行为
 */
public final class AppBarScrollBehavior extends com.google.android.material.appbar.AppBarLayout.Behavior.DragCallback {
    // Installed to switch scrolling off: the app bar never starts a drag.
    @Override
    public boolean canDrag(com.google.android.material.appbar.AppBarLayout appBarLayout) {
        return false;
    }
}

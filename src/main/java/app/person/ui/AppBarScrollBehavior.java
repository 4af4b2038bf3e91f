package app.person.ui;

/**
 * 基础 AppBar 滚动行为
 */
public final class AppBarScrollBehavior extends com.google.android.material.appbar.f_2 {
}

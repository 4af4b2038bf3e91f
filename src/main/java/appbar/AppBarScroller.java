package appbar;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * An app bar behaviour that flings its header. The served material keeps HeaderBehavior's scroller
 * and header offset setter package-private, so this behaviour holds its own scroller and moves the
 * header through the public offset setter, kept within the bar's scroll range.
 */
public class AppBarScroller extends AppBarLayout.Behavior {
    public OverScroller overScroller;

    public final void setHeaderOffset(CoordinatorLayout parent, View header, int offset) {
        int range = ((AppBarLayout) header).getTotalScrollRange();
        setTopAndBottomOffset(Math.max(-range, Math.min(0, offset)));
    }
}

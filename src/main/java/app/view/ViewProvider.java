/*
 * ViewBinding whose root is a ViewGroup returned as the layout class chosen by type. It also
 * carries a second view that getRoot never uses.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysaro.live.view.LiveRoomInterceptTouchView;
import androidx.viewbinding.ViewBinding;


public final class ViewProvider implements ViewBinding {
    // Selects the layout type the root is returned as.
    public final int type;
    public final ViewGroup root;
    public final View view;

    public ViewProvider(int i, View view, ViewGroup viewGroup) {
        this.type = i;
        this.root = viewGroup;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        // Each cast checks at runtime that the stored root really is the expected layout, and a
        // mismatch throws ClassCastException. Type 0 expects a FrameLayout, 1 a LinearLayout and 2
        // a LiveRoomInterceptTouchView.
        switch (this.type) {
            case 0:
                FrameLayout frameLayout = (FrameLayout) this.root;
                return frameLayout;
            case 1:
                return (LinearLayout) this.root;
            case 2:
                return (LiveRoomInterceptTouchView) this.root;
            // Any type other than 0, 1 or 2 expects a ConstraintLayout root.
            default:
                ConstraintLayout constraintLayout = (ConstraintLayout) this.root;
                return constraintLayout;
        }
    }
}

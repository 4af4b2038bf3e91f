/*
 * Holds a FrameLayout root and one TextView label given by the caller. getRoot returns the
 * FrameLayout so the hierarchy can be attached as one unit.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView label;

    public FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TextView label) {
        this.root = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

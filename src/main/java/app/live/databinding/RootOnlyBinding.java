/*
 * Exposes only the root ConstraintLayout of its layout, stored by the constructor and returned by
 * getRoot; no child view gets a field.
 */
package app.live.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public RootOnlyBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Groups a ConstraintLayout root, a RecyclerView and a nested toolbar binding for an included
 * sub-layout. All three are passed in ready-made, and getRoot returns the ConstraintLayout itself
 * rather than the toolbar's root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.BlockContentBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BlockContentBinding toolbarView;

    public ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull BlockContentBinding toolbarView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

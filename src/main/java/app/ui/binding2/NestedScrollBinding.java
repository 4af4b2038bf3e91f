/*
 * Holds a NestedScrollView root with a RecyclerView and a TextView supplied by the caller. getRoot
 * returns the scroll view, which is the view to attach when showing this hierarchy.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NestedScrollBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public NestedScrollBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

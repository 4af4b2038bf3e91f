/*
 * Inflates a layout with a FrameLayout root, finds its ShapeRecyclerView by id and returns a
 * binding holding both. Inflation throws when the list view is absent, and the constructor can
 * also be called with views found elsewhere.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ShapeRecyclerView recyclerView;

    public RecyclerViewBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeRecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // With attachToRoot false the tree is returned unattached, and parent only shapes the
        // root's layout parameters.
        View root = inflater.inflate(2131558608, parent, false);
        int id;
        // This is the single-lookup form of the labelled-block pattern: a missing view breaks out
        // to the throw, which reports the id last assigned.
        missingId: {
            id = 2131362855;
            ShapeRecyclerView recyclerView = (ShapeRecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a FrameLayout. Any other root type
            // fails here with a ClassCastException.
            return new RecyclerViewBinding((FrameLayout) root, recyclerView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

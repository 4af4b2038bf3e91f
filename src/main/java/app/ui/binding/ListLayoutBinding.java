/*
 * Holds a refresh layout, a RecyclerView, a state layout, two ShapeTextViews and a spacer view
 * under a LinearLayout root. The static inflate method finds each child by id in a fixed chain and
 * calls the constructor only after every lookup succeeds; otherwise it throws a
 * NullPointerException naming the failed id's resource.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.shape.view.ShapeTextView;
import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Holds the views of one layout; getRoot() returns the LinearLayout root.
 */
public final class ListLayoutBinding implements ViewBinding {

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final ShapeTextView textFirst;

    @NonNull
    public final ShapeTextView textSecond;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View spaceView;

    public ListLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout, @NonNull ShapeTextView shapeTextView, @NonNull ShapeTextView shapeTextView2, @NonNull View spaceView) {
        this.rootView = linearLayout;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.textFirst = shapeTextView;
        this.textSecond = shapeTextView2;
        this.spaceView = spaceView;
    }

    // Inflates the layout and binds its children; a missing child view is reported by its resource name.
    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root itself.
        View root = inflater.inflate(2131558576, parent, false);
        // missingId always holds the id of the lookup about to run. Each success advances it, so
        // on a null result the nested ifs fall through with missingId naming exactly that view.
        int missingId = 2131362810;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, 2131362810);
        if (smartRefreshLayout != null) {
            missingId = 2131362866;
            // For example, if the refresh layout is found but this lookup returns null, control
            // skips to the throw with missingId still holding the RecyclerView's id.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362866);
            if (recyclerView != null) {
                missingId = 2131363015;
                StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(root, 2131363015);
                if (stateLayout != null) {
                    missingId = 2131363026;
                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(root, 2131363026);
                    if (shapeTextView != null) {
                        missingId = 2131363028;
                        ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(root, 2131363028);
                        if (shapeTextView2 != null) {
                            missingId = 2131363382;
                            View spaceView = ViewBindings.findChildViewById(root, 2131363382);
                            if (spaceView != null) {
                                // Reached only when all six lookups succeed. The root is cast to
                                // LinearLayout, so a layout with any other root type fails here
                                // with ClassCastException.
                                return new ListLayoutBinding((LinearLayout) root, smartRefreshLayout, recyclerView, stateLayout, shapeTextView, shapeTextView2, spaceView);
                            }
                        }
                    }
                }
            }
        }
        // Lookups run in a fixed order, so only the first missing view is reported, even if later
        // ones are also absent.
        String missingName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}

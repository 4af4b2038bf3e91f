/*
 * Holds a StateLayout root, a SmartRefreshLayout, a RecyclerView and a second StateLayout
 * reference, all passed in by the caller. getRoot returns rootView.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StateRefreshBinding implements ViewBinding {
    @NonNull
    public final StateLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * rootView and stateLayout are both StateLayout and sit next to each other, and recyclerView
     * leads the list. Argument order therefore has to be matched with care when calling.
     */
    public StateRefreshBinding(@NonNull RecyclerView recyclerView,
            @NonNull StateLayout rootView, @NonNull StateLayout stateLayout,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Groups a StateLayout, a SmartRefreshLayout and a RecyclerView from one layout. getRoot returns
 * the StateLayout, the first constructor argument, while the refresh layout and the list are
 * reached through their fields.
 */
package app.live.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class StateRefreshBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StateLayout rootView;

    public StateRefreshBinding(StateLayout stateLayout, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        this.rootView = stateLayout;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

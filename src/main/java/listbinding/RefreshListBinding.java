/*
 * Bundles a StateLayout, a SmartRefreshLayout and a RecyclerView for a refreshable list, each set
 * once by the constructor.
 */
package listbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    public final StateLayout stateLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshListBinding(StateLayout stateLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // There is no separate root field: stateLayout is the view handed out as the root.
        return this.stateLayout;
    }
}

/*
 * Same three views as the other refresh-list bindings; this separate type holds one layout's
 * instances.
 */
package listbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding3 implements ViewBinding {
    public final StateLayout stateLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshListBinding3(StateLayout stateLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // stateLayout doubles as the root view.
        return this.stateLayout;
    }
}

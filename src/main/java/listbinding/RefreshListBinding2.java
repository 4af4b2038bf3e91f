/*
 * Same three views and the same root choice as RefreshListBinding, but under a separate type that
 * is not interchangeable with it.
 */
package listbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding2 implements ViewBinding {
    public final StateLayout stateLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshListBinding2(StateLayout stateLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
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

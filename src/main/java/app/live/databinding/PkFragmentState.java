package app.live.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of fragment_pk_list: a list inside a refresh layout inside a state layout. */
public final class PkFragmentState implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StateLayout stateLayout;

    public PkFragmentState(ConstraintLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

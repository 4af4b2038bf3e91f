/*
 * List page for either followed users (type 1) or fans (type 2). initViews reads the type from the
 * arguments, wires the state layout's retry action and the refresh and load-more listeners, and
 * builds the adapter and listeners that match the type. It then observes the view model's state.
 * loadData asks the view model for the list by sending a LoadingEvent carrying the type.
 */
package app.user;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.grid.BaseBindingAdapter;

import app.live.viewmodel.UserListViewModel2;

import app.login.page.CallbackDispatcher;

import app.person.ui.DispatchCallback;

import app.ui.base.ViewModelFragment;

import app.binding.ListPageBinding;

import app.ui.dialog.UserListAdapter;


import com.app.global.LoadingEvent;

import com.app.global.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;


public final class UserRelationFragment extends ViewModelFragment<ListPageBinding, UserListViewModel2> {
    /**
     * Base value for the page types: 1 is the follow list and 2 is the fans list.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Defaults to the follow list when the fragment has no arguments.
     */
    public int type = DEFAULT_TYPE + 1;
    public UserListAdapter followAdapter;
    public UserListAdapter fansAdapter;

    @Override
    public final void initViews() {
        // Bundle.getInt returns 0 when "type" is absent. 0 matches neither branch below, so no
        // adapter gets attached.
        this.type = (getArguments() == null) ? DEFAULT_TYPE + 1 : getArguments().getInt("type");
        ((ListPageBinding)getBinding()).stateLayout.setOnClickRefresh(new DispatchCallback(this, 14));
        ((ListPageBinding)getBinding()).refreshLayout.setOnRefreshLoadMoreListener(new DispatchCallback(this, 12));
        ListPageBinding bind = (ListPageBinding)getBinding();
        int currentType = this.type;
        // The follow list uses adapter variant 6. Its listeners get 0, so they read rows as
        // FollowUser.
        if (currentType == DEFAULT_TYPE + 1) {
            RecyclerView recyclerView = bind.recyclerView;
            this.followAdapter = new UserListAdapter(recyclerView.getContext(), 6);
            bind.recyclerView.setAdapter(this.followAdapter);
            // clickListener receives whole-row taps, and the child listener receives taps on the
            // op button in each row.
            BaseBindingAdapter it = this.followAdapter;
            it.clickListener = new UserItemClickListener(this, 0);
            it.setChildClickListener(R.id.op, new UserFollowButtonListener(this, 0));
        }

        // The fans list uses adapter variant 5. Its listeners get 1, so they read rows as
        // FansUser.
        if (currentType == (DEFAULT_TYPE + 2)) {
            RecyclerView recyclerView = bind.recyclerView;
            this.fansAdapter = new UserListAdapter(recyclerView.getContext(), 5);
            bind.recyclerView.setAdapter(this.fansAdapter);
            BaseBindingAdapter it = this.fansAdapter;
            it.clickListener = new UserItemClickListener(this, DEFAULT_TYPE + 1);
            it.setChildClickListener(R.id.op, new UserFollowButtonListener(this, DEFAULT_TYPE + 1));
        }

        ((UserListViewModel2)getViewModel()).observeState(new CallbackDispatcher(this, 14));
    }

    /**
     * Sends the current type, which holds the default 1 until initViews reads the arguments.
     */
    @Override
    public final void loadData() {
        ((UserListViewModel2)getViewModel()).dispatchEvent(new LoadingEvent(type));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558601, container, false);
        // id records which lookup is running, so the exception names the missing view.
        int id = 2131362810;
        SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131362810);
        if (refresh != null) {
            id = 2131362885;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362885);
            if (recyclerView != null) {
                // The inflated root is a StateLayout and fills two of the binding's slots, one of
                // them being the stateLayout used in initViews.
                StateLayout root = (StateLayout) view;
                return new ListPageBinding(recyclerView, root, root, refresh);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

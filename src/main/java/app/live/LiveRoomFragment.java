/*
 * Fragment listing the users of a live room with a RoomUserAdapter inside a refreshable state
 * layout, backed by RoomUserViewModel. The page type and the adapter are created lazily through
 * PageInitializer, and the adapter depends on the page type. initViews reads the live id and role
 * from the arguments, attaches the adapter and its click handlers, and sets up retry, refresh and
 * state callbacks; loadData then requests the room's users for that live id and page type.
 */
package app.live;

import app.home.feed.ViewActionHandler;

import app.binding.ListPageBinding;

import app.person.ui.DispatchCallback;

import app.backpack2.ItemClickListener;

import app.room.RoomUserViewModel;

import app.room.ui.RoomUserAdapter;

import app.search.SearchResultCallback;

import app.ui.base.ViewModelFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.global.LoadingEvent;
import com.app.global.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import role.LiveRole;
import app.model.UiPage;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LiveRoomFragment extends ViewModelFragment<ListPageBinding, RoomUserViewModel> {
    public static final int STABILITY = 0;

    /**
     * Null when the arguments are missing or lack "live_id"; loadData sends it as it is.
     */
    public String liveId;

    /**
     * Resolved on first access from the "ui_page" argument, with UiPage.Online as the default.
     */
    public final Lazy uiPage = LazyKt.lazy(new PageInitializer(this, 0));

    /**
     * Built on first access; it reads uiPage, so the page type is fixed once the adapter exists.
     */
    public final Lazy adapter = LazyKt.lazy(new PageInitializer(this, 1));

    /**
     * Audience unless the "role" argument supplies another LiveRole.
     */
    public LiveRole role = LiveRole.Audience;

    public final UiPage getUiPage() {
        return (UiPage) this.uiPage.getValue();
    }

    public final RoomUserAdapter getAdapter() {
        return (RoomUserAdapter) this.adapter.getValue();
    }

    @Override
    public final void initViews() {
        Bundle bundle = getArguments();
        this.liveId = bundle != null ? bundle.getString("live_id") : null;
        Bundle arguments = getArguments();
        LiveRole liveRole = (LiveRole) (arguments != null ? arguments.getSerializable("role") : null);
        if (liveRole == null) {
            liveRole = LiveRole.Audience;
        }
        this.role = liveRole;
        RecyclerView recyclerView = ((ListPageBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The first getAdapter call creates both lazy values, and creating the adapter calls
        // requireActivity, so the fragment must be attached here.
        recyclerView.setAdapter(getAdapter());
        getAdapter().clickListener = new SearchResultCallback(recyclerView, this, 2);
        getAdapter().setChildClickListener(R.id.friend_add_button, new ItemClickListener(this, 1)); // the row's action button (RoomUserAdapter)
        ListPageBinding binding = (ListPageBinding) getBinding();
        binding.stateLayout.setOnClickRefresh(new DispatchCallback(this, 10));
        SmartRefreshLayout refreshLayout = ((ListPageBinding) getBinding()).refreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(new DispatchCallback(this, 7));
        ((RoomUserViewModel) getViewModel()).setStateListener(new ViewActionHandler(this, 8));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.live_room, container, false);
        // i tracks the child being looked up, so the exception below names the first missing view.
        int i = R.id.refresh_layout;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
        if (smartRefreshLayout != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView != null) {
                // The root view doubles as the StateLayout for two binding slots.
                StateLayout stateLayout = (StateLayout) rootView;
                ListPageBinding liveRoomBinding = new ListPageBinding(recyclerView, stateLayout, stateLayout, smartRefreshLayout);
                return liveRoomBinding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The event payload is an array holding the live id first and the page type second.
     */
    @Override
    public final void loadData() {
        ((RoomUserViewModel) getViewModel()).dispatchEvent(new LoadingEvent(new Object[]{this.liveId, getUiPage()}));
    }
}

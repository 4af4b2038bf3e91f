package app.live;

import app.home.feed.ViewActionHandler;

import app.live.databinding.LiveRoomBinding;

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

import bb.j_2;

import com.app.global.LoadingEvent;
import com.app.global.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import v1.ViewBinding;

import app.model.LiveRole;
import app.model.UiPage;

/**
 * Lists the users of one live room. The arguments "live_id", "role" and "ui_page" configure it.
 */
public final class LiveRoomFragment extends ViewModelFragment<LiveRoomBinding, RoomUserViewModel> {
    public static final int STABILITY = 0;

    public String liveId;

    /**
     * Both holders receive a PageInitializer for this fragment: kind 0 for the page type and kind
     * 1 for the adapter.
     */
    public final j_2 uiPage = new j_2(new PageInitializer(this, 0));

    public final j_2 adapter = new j_2(new PageInitializer(this, 1));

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
        // liveId stays null when there are no arguments or no "live_id", and loadData sends it as
        // is.
        this.liveId = bundle != null ? bundle.getString("live_id") : null;
        Bundle arguments = getArguments();
        LiveRole liveRole = (LiveRole) (arguments != null ? arguments.getSerializable("role") : null);
        // A missing bundle or a missing "role" entry keeps Audience, the same as the field
        // default.
        if (liveRole == null) {
            liveRole = LiveRole.Audience;
        }
        this.role = liveRole;
        RecyclerView recyclerView = ((LiveRoomBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Building the adapter calls requireActivity, so this must run while the fragment is
        // attached.
        recyclerView.setAdapter(getAdapter());
        getAdapter().itemClickListener = new SearchResultCallback(recyclerView, this, 2);
        getAdapter().setChildClickListener(R.id.user_follow, new ItemClickListener(this, 1));
        LiveRoomBinding binding = (LiveRoomBinding) getBinding();
        binding.stateLayout.setOnClickRefresh(new DispatchCallback(this, 10));
        SmartRefreshLayout refreshLayout = ((LiveRoomBinding) getBinding()).refreshLayout;
        refreshLayout.z(new DispatchCallback(this, 7));
        ((RoomUserViewModel) getViewModel()).setStateListener(new ViewActionHandler(this, 8));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.live_room, container, false);
        int i = R.id.refresh_layout;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) A.d_2.n(R.id.refresh_layout, rootView);
        if (smartRefreshLayout != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) A.d_2.n(R.id.recycler_view, rootView);
            if (recyclerView != null) {
                // The root view is itself the StateLayout, so it fills two slots of the binding.
                StateLayout stateLayout = (StateLayout) rootView;
                LiveRoomBinding liveRoomBinding = new LiveRoomBinding(recyclerView, stateLayout, stateLayout, smartRefreshLayout);
                return liveRoomBinding;
            }
        }
        // i holds the ID of the last lookup tried, so the message names the first view that is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The request carries liveId and then the page type, in that order. liveId may be null.
     */
    @Override
    public final void loadData() {
        ((RoomUserViewModel) getViewModel()).dispatchEvent(new LoadingEvent(new Object[]{this.liveId, getUiPage()}));
    }
}

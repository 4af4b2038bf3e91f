/*
 * Fragment showing a user list in a RecyclerView inside a refreshable state layout, backed by a
 * UserListPager view model. initViews reads the page type from the arguments, sets up the adapter,
 * the empty view, retry, pull-to-refresh and state callbacks, and starts collecting selection
 * events from the shared event queue for the fragment's lifecycle. loadData asks the view model to
 * load the chosen page type, and createBinding builds the binding by hand from the inflated
 * layout.
 */
package app.live;

import app.chat.message.MixedListAdapter;

import app.dispatch.FlowHelper;

import app.flow.EventBus;

import app.home.feed.ViewActionHandler;

import app.live.databinding.ChatListBinding;

import app.person.ui.DispatchCallback;

import app.room.UserListPager;

import app.ui.base.ViewModelFragment;

import live.room.ui.ViewHelper;

import model.ListKind;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.global.LoadingEvent;
import com.app.global.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;


public final class ChatListFragment extends ViewModelFragment<ChatListBinding, UserListPager> {
    public static final int STABILITY = 0;
    /**
     * Null until initViews runs; SelectUserSuspendLambda checks for that before touching the list.
     */
    public MixedListAdapter adapter;
    /**
     * Default page type; initViews replaces it from the arguments, and it decides whether
     * load-more is enabled.
     */
    public ListKind pageType = ListKind.ROOM_LIST;

    @Override
    public final void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("live_id");
        }
        Bundle arguments2 = getArguments();
        // A missing bundle and a missing "ui_page" key both fall back to ROOM_LIST.
        ListKind type = (ListKind) (arguments2 != null ? arguments2.getSerializable("ui_page") : null);
        if (type == null) {
            type = ListKind.ROOM_LIST;
        }
        this.pageType = type;
        RecyclerView recyclerView = ((ChatListBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Context context = recyclerView.getContext();
        // The adapter is kept in a field so that the selection collector can find users in it and
        // update it.
        this.adapter = new MixedListAdapter(context, 1);
        recyclerView.setAdapter(this.adapter);
        View emptyView = ((ChatListBinding) getBinding()).stateLayout.getEmptyView();
        // The state layout may have no empty view, in which case there is no icon to hide.
        View iconView = emptyView != null ? emptyView.findViewById(R.id.empty_icon) : null;
        if (iconView != null) {
            ViewHelper.hide(iconView);
        }
        ChatListBinding binding = (ChatListBinding) getBinding();
        binding.stateLayout.setOnClickRefresh(new DispatchCallback(this, 11));
        SmartRefreshLayout refreshLayout = ((ChatListBinding) getBinding()).refreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(new DispatchCallback(this, 8));
        ((UserListPager) getViewModel()).setStateListener(new ViewActionHandler(this, 9));
        SharedFlow eventQueue = EventBus.eventQueue;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // 监听用户选择事件并刷新列表
        FlowHelper flowHelper = new FlowHelper(eventQueue, 9);
        // Each value from the wrapped queue goes to SelectUserSuspendLambda; launchIn ties
        // collection to the lifecycle scope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        FlowKt.launchIn(FlowKt.onEach(new FlowHelper(flowHelper, 10), new SelectUserSuspendLambda(null, this)), lifecycleScope);
        // RecentChat loads no more pages; every other page type loads more on scroll.
        if (this.pageType == ListKind.ROOM_LIST) {
            ((ChatListBinding) getBinding()).refreshLayout.setEnableLoadMore(false);
        } else {
            ((ChatListBinding) getBinding()).refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.chat_list, container, false);
        // i holds the id of the child being looked up, so the exception names whichever required
        // view was missing first.
        int i = R.id.refresh_layout;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
        if (smartRefreshLayout != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView != null) {
                // The root view is itself the StateLayout and fills two slots of the binding.
                StateLayout stateLayout = (StateLayout) rootView;
                ChatListBinding chatListBinding = new ChatListBinding(recyclerView, stateLayout, stateLayout, smartRefreshLayout);
                return chatListBinding;
            }
        }
        // Reached only if a required child is absent; the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The load request carries only the page type chosen in initViews, so initViews must run first
     * for a non-default type to be used.
     */
    @Override
    public final void loadData() {
        ((UserListPager) getViewModel()).dispatchEvent(new LoadingEvent(this.pageType));
    }
}

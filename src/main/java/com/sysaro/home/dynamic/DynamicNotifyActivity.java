/*
 * Hosts a paged, pull-to-refresh list of notifications inside a state layout that switches between
 * content, loading, empty and network-error views. initContentView creates the adapter, hooks the
 * state layout's retry click and the refresh/load-more listener to callbacks, registers an
 * observer on the view model's states, and then dispatches a LoadingEvent to start the first load.
 * Each state the view model emits arrives in handleState. Plain layout states only switch the
 * state layout, while an OtherLayoutState carries a NotifyResult that handleInternal either writes
 * over the list or appends to it, depending on its page.
 */
package com.sysaro.home.dynamic;


import androidx.viewbinding.ViewBindings;
import app.person.ui.DispatchCallback;

import app.dynamic.result.DynamicNotifyResult;
import app.dynamic.result.NotifyResult;

import app.dynamic.NotificationListViewModel;

import app.grid.BaseBindingAdapter;

import app.home.ActionHandler;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.global.NetErrorLayoutState;
import com.app.global.NormalLayoutState;
import com.app.global.BaseTitleBarActivity2;
import com.app.global.OtherLayoutState;
import com.app.global.LayoutState;
import com.app.global.StateLayout;
import com.app.global.StateType;
import com.app.global.LoadingEvent;
import com.app.global.EmptyState;
import com.app.global.LoadingState;
import com.sysaro.home.adapter.DynamicNotificationAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.binding.ListBinding;

import app.chips.util.QueueCleaner;

public final class DynamicNotifyActivity extends BaseTitleBarActivity2<ListBinding, NotificationListViewModel> {

    /**
     * Null until initContentView assigns it, which is why every use below checks for null first.
     */
    private DynamicNotificationAdapter dynamicNotifyAdapter;

    /**
     * Page 1 is treated as a refresh: the adapter's data is replaced and the refresh animation
     * finished. Any other page appends and finishes the load-more animation, so page 3 with 10
     * items adds them after the rows already shown. NotifyResult subtypes other than
     * DynamicNotifyResult are ignored.
     */
    private void handleInternal(NotifyResult _result) {
        if (_result instanceof DynamicNotifyResult) {
            DynamicNotifyResult result = (DynamicNotifyResult) _result;
            int page = result.page;
            List data = result.list;
            if (page == 1) {
                BaseBindingAdapter adapter = dynamicNotifyAdapter;
                if (adapter != null) {
                    adapter.setData(data);
                }
                getContentBinding().refreshLayout.finishRefresh();
            } else {
                BaseBindingAdapter adapter = dynamicNotifyAdapter;
                if (adapter != null) {
                    adapter.addItems(data);
                }
                getContentBinding().refreshLayout.finishLoadMore();
            }
        }
    }

    public final void handleState(LayoutState _state) {
        if (_state instanceof NormalLayoutState) {
            getContentBinding().stateLayout.showState(StateType.NONE);
        } else if (_state instanceof LoadingState) {
            getContentBinding().stateLayout.showState(StateType.LOADING);
        } else if (_state instanceof EmptyState) {
            // The adapter is cleared before the empty view is shown, so rows from an earlier page
            // don't stay behind it; finishing the refresh stops a pull-to-refresh that ended with
            // no data.
            BaseBindingAdapter adapter = dynamicNotifyAdapter;
            if (adapter != null) {
                adapter.clearItems();
            }
            getContentBinding().refreshLayout.finishRefresh();
            getContentBinding().stateLayout.showState(StateType.EMPTY);
        } else if (_state instanceof NetErrorLayoutState) {
            // Same handling as the empty case: clear the rows, stop the refresh animation, then
            // show the network-error view.
            BaseBindingAdapter adapter = dynamicNotifyAdapter;
            if (adapter != null) {
                adapter.clearItems();
            }
            getContentBinding().refreshLayout.finishRefresh();
            getContentBinding().stateLayout.showState(StateType.NET_ERR);
        } else if (_state instanceof OtherLayoutState) {
            // The payload is cast without a check, so an OtherLayoutState holding anything but a
            // NotifyResult throws ClassCastException here.
            handleInternal((NotifyResult) ((OtherLayoutState) _state).state);
        }
    }

    @Override
    public ListBinding bindContentView(LayoutInflater inflater) {
        // The inflated root is later cast to StateLayout and passed twice to ListBinding, so the
        // layout's root element must itself be a StateLayout.
        View view = inflater.inflate(2131558442, null, false);
        // id is set just before each lookup, so if a child is missing the exception below names
        // that child's resource.
        int id = 2131362810;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131362810);
        if (refreshLayout != null) {
            id = 2131362865;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362865);
            if (recyclerView != null) {
                StateLayout stateLayout = (StateLayout) view;
                return new ListBinding(recyclerView, stateLayout, stateLayout, refreshLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initContentView() {
        getTitleBarBinding().titleText.setText(getString(2131952232));
        RecyclerView recyclerView = getContentBinding().recyclerView;
        // The field is assigned inside the setAdapter call, so it is already set when the click
        // listener is attached on the next lines.
        recyclerView.setAdapter(dynamicNotifyAdapter = new DynamicNotificationAdapter(recyclerView.getContext()));
        if (dynamicNotifyAdapter != null) {
            dynamicNotifyAdapter.clickListener = new QueueCleaner(0);
        }
        getContentBinding().stateLayout.setOnClickRefresh(new DispatchCallback(this, 4));
        getContentBinding().refreshLayout.setOnRefreshLoadMoreListener(new DispatchCallback(this, 1));
        getViewModel().observeState(new ActionHandler(this, 26));
        // The first load is dispatched only after the observer is registered, so its loading state
        // and result reach handleState.
        getViewModel().dispatchEvent(new LoadingEvent(null));
    }

}

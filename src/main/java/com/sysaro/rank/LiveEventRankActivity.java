/*
 * Shows a live-event leaderboard screen reached through the router path: initViewBinding inflates
 * the layout and checks its two required children, then initView hands the shared RankViewModel to
 * the list view and styles the title bar. The view model is created lazily on first use and reused
 * for every later getViewModel call, so the list view and this activity work with the same
 * instance.
 */
package com.sysaro.rank;

import live.room.ui.ChatUiHelper;


import androidx.viewbinding.ViewBindings;
import activityext.RelationFragment;

import app.live.room.ViewModelExtrasProvider;

import app.login.page.CallbackDispatcher;

import app.rank.api.RankViewModel;

import kotlin.Lazy;

import live.room.ui.ViewHelper;

import app.rank.binding.LiveEventRankBinding;

import binding.BlockContentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseActivity;
import com.sysaro.rank.view.LiveEventRankView;

import kotlin.jvm.internal.Reflection;

@Route(path = "/rank/rank_list_live")
public final class LiveEventRankActivity extends BaseActivity<LiveEventRankBinding> {

    private final boolean statusBarWhiteText = true;


    /**
     * ViewModelLazy takes the view model class, a store producer, a factory producer and an extras
     * producer, in that order, and builds the RankViewModel only on the first getValue.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(RankViewModel.class),
            new RelationFragment(this, 21),
            new RelationFragment(this, 20),
            new ViewModelExtrasProvider(this, 8));


    private final RankViewModel getViewModel() {
        return (RankViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void initView(Bundle bundle) {
        ((LiveEventRankBinding) getViewBinding()).listView.bindListeners(getViewModel());
        ChatUiHelper.Companion.setTabSelected(((LiveEventRankBinding) getViewBinding()).nameBar, true);
        View nameBarRoot = ((LiveEventRankBinding) getViewBinding()).nameBar.rootView;
        // Push the title bar below the status bar
        int dimenId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, so the padding falls
        // back to 0; on a device with a 24dp status bar at density 3 the padding is 72 pixels.
        int dimensionPixelSize = dimenId > 0 ? getResources().getDimensionPixelSize(dimenId) : 0;
        nameBarRoot.setPadding(0, dimensionPixelSize, 0, 0);
        ((LiveEventRankBinding) getViewBinding()).nameBar.rootView.setBackgroundColor(0);
        ViewHelper.setThrottledClickListener(((LiveEventRankBinding) getViewBinding()).nameBar.backButton, new CallbackDispatcher(this, 19));
    }

    @Override
    public boolean getStatusBarWhiteText() {
        return this.statusBarWhiteText;
    }

    @Override
    public LiveEventRankBinding initViewBinding(LayoutInflater layoutInflater) {
        ViewGroup rootView = findViewById(android.R.id.content);
        View inflaterInflate = layoutInflater.inflate(R.layout.live_event_rank, rootView, false);
        // i records which ID is being looked up, so the exception below names the first missing
        // view; if list_view exists but name_bar does not, the message names name_bar.
        int i = R.id.list_view;
        LiveEventRankView listView = (LiveEventRankView) ViewBindings.findChildViewById(inflaterInflate, R.id.list_view);
        if (listView != null) {
            i = R.id.name_bar;
            View nameBarView = ViewBindings.findChildViewById(inflaterInflate, R.id.name_bar);
            if (nameBarView != null) {
                BlockContentBinding binding = BlockContentBinding.bind(nameBarView);
                return new LiveEventRankBinding((ConstraintLayout) inflaterInflate, listView, binding);
            }
        }
        String resName = inflaterInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

/*
 * Shows a paged list of coin trading records. initViewBinding inflates the layout by hand and
 * checks that each required child exists. initView then wires the title bar, the list and the
 * refresh/load-more layout, and starts the first load with the current cursor. loadData runs
 * FetchListByKeyword in the profile view model's coroutine scope and hands it a handler that holds
 * this activity. The view model and the adapter are both created on first access, so getAdapter in
 * initView is what builds the adapter.
 */
package com.sysaro.person.page;

import androidx.viewbinding.ViewBindings;
import app.person.ui.DispatchCallback;

import app.live.room.ViewModelExtrasProvider;

import app.live.viewmodel.ProfileViewModel;
import app.live.viewmodel.FetchListByKeyword;

import app.live.pk.ActionHandler;

import live.room.ui.ViewHelper;

import binding.BlockContentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dispatch.ActivityLambda;

import app.login.page.CallbackDispatcher;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.ui.adapter.CoinTradingAdapter;

import app.dynamic.details.DynamicLazyProvider;

import app.ui.binding2.CoinTradingHistoryBinding;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CoinTradingHistoryActivity extends BaseActivity<CoinTradingHistoryBinding> {

    /**
     * Built on the first getViewModel call; ViewModelLazy resolves ProfileViewModel using the
     * store, factory and creation-extras suppliers passed to it in the constructor.
     */
    private final Lazy viewModelLazy;
    private final Lazy adapterLazy;
    /**
     * Only read here, as the argument of the first loadData call in initView.
     */
    public String nextId;

    public CoinTradingHistoryActivity() {

        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ActivityLambda(this, 15), new ActivityLambda(this, 14), new ViewModelExtrasProvider(this, 5));

        this.adapterLazy = LazyKt.lazy(new DynamicLazyProvider(this, 24));
    }

    public final CoinTradingAdapter getAdapter() {
        return (CoinTradingAdapter) this.adapterLazy.getValue();
    }

    private final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The coroutine runs in the view model's scope, so it is cancelled when the view model is
     * cleared, not when the activity is merely recreated. The result goes to an ActionHandler
     * built from code 12, this activity and the same string.
     */
    public final void loadData(String str) {
        ProfileViewModel viewModel = getViewModel();
        ActionHandler handler = new ActionHandler(12, this, str);
        // getClass() here only forces a NullPointerException if viewModel were null before the
        // launch.
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchListByKeyword(viewModel, str, handler, null));
    }

    @Override
    public void initView(Bundle bundle) {
        ViewHelper.setThrottledClickListener(getViewBinding().titleBar.backButton, new CallbackDispatcher(this, 5));
        getViewBinding().titleBar.root.setBackgroundResource(2131100622);
        View view = getViewBinding().titleBar.root;
        // A missing resource gives identifier 0, so the padding falls back to 0 instead of
        // failing; otherwise the title bar's top padding equals the platform status bar height.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0, 0, 0);
        ViewHelper.setLocalizedText(getViewBinding().titleBar.titleText, "coin_trading_history");

        getViewBinding().recyclerView.setAdapter(getAdapter());
        getViewBinding().refreshLayout.setEnableRefresh(true);

        getViewBinding().refreshLayout.setEnableLoadMore(true);

        // One listener object receives both pull-to-refresh and load-more events.
        getViewBinding().refreshLayout.setOnRefreshLoadMoreListener(new DispatchCallback(this, 10));
        loadData(this.nextId);
    }

    @Override
    public CoinTradingHistoryBinding initViewBinding(LayoutInflater layoutInflater) {
        // The content frame is passed only so the root gets layout params; false keeps it
        // unattached. The root must be a ConstraintLayout or the cast in the constructor call
        // fails.
        View inflate = layoutInflater.inflate(2131558438, (ViewGroup) findViewById(android.R.id.content), false);
        // missingId always holds the id being looked up. When a lookup returns null, the exception
        // below names that view's resource; each successful lookup moves it on to the next id.
        int missingId = 2131362808;
        SmartRefreshLayout constraintLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, 2131362808);
        if (constraintLayout != null) {
            missingId = 2131362855;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362855);
            if (recyclerView != null) {
                missingId = 2131363106;
                View titleView = ViewBindings.findChildViewById(inflate, 2131363106);
                if (titleView != null) {
                    BlockContentBinding titleBinding = BlockContentBinding.bind(titleView);
                    return new CoinTradingHistoryBinding((ConstraintLayout) inflate, constraintLayout, recyclerView, titleBinding);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

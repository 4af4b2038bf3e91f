/*
 * Shows the signed-in user's points-reward records in a refreshable, paged list. initView sets up
 * the title bar, attaches the lazily created adapter and the refresh/load-more listener, starts a
 * TimeDisplayLoop coroutine and loads the current page. load launches LoadPointsRewardPage for the
 * current value of page on the activity's lifecycle scope. The empty-state hint and button action
 * differ for users who neither hold the Authenticate_User role nor belong to a guild.
 */
package com.sysaro.person.page;

import session.UserSession;

import androidx.viewbinding.ViewBindings;

import app.person.ui.DispatchCallback;
import app.person.ui.LoadPointsRewardPage;
import app.person.ui.MenuRouteAction;
import app.person.ui.PointsRewardClickAction;
import app.person.ui.TimeDisplayLoop;

import app.store.UserInfoStore;

import app.ui.adapter.PointsRewardAdapter;
import binding.BlockContentBinding;
import app.ui.binding2.PointsRewardBinding;

import app.dynamic.details.DynamicLazyProvider;

import app.upload.RemoteHolder;

import live.room.ui.ViewHelper;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.BaseActivity;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveButton;
import com.cb.httpworker.bean.UserRole;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PointsRewardActivity extends BaseActivity<PointsRewardBinding> {

    public final RemoteHolder repository = new RemoteHolder();

    /**
     * The adapter is created on the first getAdapter call and reused after that; initView makes
     * that call when it attaches the recycler.
     */
    private final Lazy adapterDelegate = LazyKt.lazy(new DynamicLazyProvider(this, 26));
    /**
     * Page number that load passes to LoadPointsRewardPage; starts at 1.
     */
    public int page = 1;

    public final PointsRewardAdapter getAdapter() {
        return (PointsRewardAdapter) adapterDelegate.getValue();
    }

    /**
     * Checks each required child in turn; id holds the last id tried, so a null lookup reports
     * that view's resource name. The title_bar child is wrapped with BlockContentBinding.bind
     * instead of being used directly.
     */
    @Override
    public PointsRewardBinding initViewBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.view_points_reward_root, (ViewGroup) findViewById(android.R.id.content), false);
        int id = R.id.empty_layout;
        LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (emptyLayout != null) {
            id = R.id.empty_text;
            CBTextView hintText = (CBTextView) ViewBindings.findChildViewById(root, id);
            if (hintText != null) {
                id = R.id.go_button;
                PositiveButton actionButton = (PositiveButton) ViewBindings.findChildViewById(root, id);
                if (actionButton != null) {
                    id = R.id.recycler_view;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (recycler != null) {
                        id = R.id.refresh_layout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
                        if (refreshLayout != null) {
                            id = R.id.title_bar;
                            View titleBar = ViewBindings.findChildViewById(root, id);
                            if (titleBar != null) {
                                BlockContentBinding blockContent = BlockContentBinding.bind(titleBar);
                                id = R.id.tv_tip;
                                TextView tipText = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tipText != null) {
                                    return new PointsRewardBinding((ConstraintLayout) root, emptyLayout, hintText,
                                            actionButton, recycler, refreshLayout, blockContent, tipText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        android.view.View statusBar = ((PointsRewardBinding) this.getViewBinding()).blockContent.statusBar;

        Resources resources = this.getResources();
        // getIdentifier returns 0 when the platform dimen isn't found, and then no top padding is
        // added; otherwise the status-bar view is padded to the system status-bar height.
        int statusBarHeightResId = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBar.setPadding(0, statusBarHeightResId > 0 ? resources.getDimensionPixelSize(statusBarHeightResId) : 0, 0, 0);

        ViewHelper.setThrottledClickListener(((PointsRewardBinding) this.getViewBinding()).blockContent.backButton, new PointsRewardClickAction(this, 0));

        ((PointsRewardBinding) this.getViewBinding()).blockContent.titleText.setText(ViewHelper.resolveI18nString("search5", "search5"));
        ((PointsRewardBinding) this.getViewBinding()).recycler.setAdapter(getAdapter());
        ((PointsRewardBinding) this.getViewBinding()).refreshLayout.setOnRefreshLoadMoreListener(new DispatchCallback(this, 11));
        // Runs in the lifecycle scope, so it is cancelled when the activity is destroyed; it is
        // started before the first load.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeDisplayLoop(this));
        this.load();

        UserInfoStore store = UserSession.getInstance();
        // Users whose role differs from Authenticate_User and whose stored guildId reads as 0 get
        // the amateur hint, and the button uses MenuRouteAction.IGNORE_DIALOG; everyone else gets
        // the host hint and a PointsRewardClickAction.
        if (store.getRole() != UserRole.Authenticate_User.getRole() && store.personalInfo.getInt(0, "guildId") == 0) {
            ((PointsRewardBinding) this.getViewBinding()).hintText.setText(ViewHelper.resolveI18nString("points_rewards_no_record_hint_for_amateur", "points_rewards_no_record_hint_for_amateur"));
            ViewHelper.setThrottledClickListener(((PointsRewardBinding) this.getViewBinding()).actionButton, MenuRouteAction.IGNORE_DIALOG);
        } else {
            ((PointsRewardBinding) this.getViewBinding()).hintText.setText(ViewHelper.resolveI18nString("points_rewards_no_record_hint_for_host", "points_rewards_no_record_hint_for_host"));
            ViewHelper.setThrottledClickListener(((PointsRewardBinding) this.getViewBinding()).actionButton, new PointsRewardClickAction(this, 1));
        }


    }

    /**
     * Copies page into a local before launching, so the block gets the page number as of this
     * call; each call starts a separate coroutine on the lifecycle scope.
     */
    public final void load() {
        int page = this.page;
        LoadPointsRewardPage block = new LoadPointsRewardPage(this, page);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}

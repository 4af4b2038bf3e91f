/*
 * Does the same title bar and content setup as the ViewBinding-only base, but on a base activity
 * that also carries a ViewModel of type M. initView takes the title bar from the root binding,
 * pads it by the status bar height, inflates the subclass content into the container and sets a
 * back button listener. It then calls initContentView and, if hasBelowInTitle is true, posts a
 * task that reports the title bar's measured height. Both binding getters throw until initView has
 * assigned them.
 */
package com.app.global;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.home.ActionHandler;
import app.tasks.MultiTask;

import com.cb.components.BaseModelActivity;

import databinding.ActivityBackPackBinding;
import binding.BlockContentBinding;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class BaseTitleBarActivity2<CVB extends ViewBinding, M extends ViewModel> extends BaseModelActivity<ActivityBackPackBinding, M> {

    /**
     * Assigned at the start of initView; getTitleBarBinding throws while it is still null.
     */
    protected BlockContentBinding titleBarBinding;

    /**
     * The subclass layout from bindContentView, attached under contentContainer.
     */
    protected CVB contentBinding;

    /**
     * Sends the click through the back dispatcher so registered back callbacks run before the
     * default behaviour.
     */
    private static final void initView$lambda$0(BaseTitleBarActivity2 this$0, View it) {
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * getMeasuredHeight is 0 until a layout pass has run, so this is only meaningful once posted.
     */
    private static final void getTitleBarHeight$lambda$1(Function1 onHeightMeasured, BaseTitleBarActivity2 this$0) {
        onHeightMeasured.invoke(this$0.getTitleBarBinding().titleBarLayout.getMeasuredHeight());
    }

    public static void onBackClick(BaseTitleBarActivity2 activity, View view) {
        initView$lambda$0(activity, view);
    }

    public static void onTitleBarMeasured(Function1 onHeightMeasured, BaseTitleBarActivity2 activity) {
        getTitleBarHeight$lambda$1(onHeightMeasured, activity);
    }

    public final CVB getContentBinding() {
        CVB cvb = this.contentBinding;
        if (cvb != null) {
            return cvb;
        }
        // The intrinsic always throws; return null is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
        return null;
    }

    public final BlockContentBinding getTitleBarBinding() {
        BlockContentBinding blockContentBinding = this.titleBarBinding;
        if (blockContentBinding != null) {
            return blockContentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleBarBinding");
        return null;
    }

    public final void getTitleBarHeight(Function1 onHeightMeasured) {
        // Posting defers the measurement until the queued UI work ahead of it, including layout,
        // has run.
        getTitleBarBinding().titleBarLayout.post(new MultiTask(17, onHeightMeasured, this));
    }

    /**
     * Inflates the subclass layout; invoked once from initView before initContentView.
     */
    public abstract CVB bindContentView(LayoutInflater inflater);

    /**
     * Override to return false when no height callback is needed.
     */
    public boolean hasBelowInTitle() {
        return true;
    }

    public abstract void initContentView();

    @Override
    public void initView(Bundle savedInstanceState) {
        // Every getTitleBarBinding call below depends on this assignment.
        setTitleBarBinding(getViewBinding().titleBar);

        // 获取状态栏高度
        int statusBarHeight = 0;
        // A resource id of 0 means no such dimen, so the padding stays 0.
        int resourcesId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourcesId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourcesId);
        }
        // 设置块容器的 padding
        BlockContentBinding blockContentBinding = getTitleBarBinding();
        // Only the top padding is set, which keeps the title bar content out from under the status
        // bar.
        blockContentBinding.titleBarLayout.setPadding(0, statusBarHeight, 0, 0);

        // 绑定根页面布局
        setContentBinding(bindContentView(getLayoutInflater()));
        getViewBinding().contentContainer.addView(getContentBinding().getRoot());

        // 绑定返回键
        getTitleBarBinding().backButton.setOnClickListener(new ClickDispatcher(this, 1));

        // Runs once both bindings exist and the content root has been added.
        initContentView();

        if (hasBelowInTitle()) {
            getTitleBarHeight(new ActionHandler(this, 10));
        }
    }

    @Override
    public ActivityBackPackBinding initViewBinding(LayoutInflater inflater) {
        return ActivityBackPackBinding.inflate(inflater);
    }

    public final void setContentBinding(CVB cvb) {
        this.contentBinding = cvb;
    }

    public final void setTitleBarBinding(BlockContentBinding blockContentBinding) {
        this.titleBarBinding = blockContentBinding;
    }
}

/*
 * Hosts a subclass's content screen inside a shared layout that has a title bar and a content
 * container. initView takes the title bar binding from the root binding and pads the title bar by
 * the status bar height. It then inflates the subclass content into the container, gives the back
 * button a listener and calls initContentView. When hasBelowInTitle allows it, it also posts a
 * task that reports the title bar's measured height. Both bindings are set inside initView, so
 * their getters throw if they are read before it runs.
 */
package com.app.global;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.home.ActionHandler;
import app.tasks.MultiTask;

import com.cb.components.BaseActivity;

import databinding.ActivityBackPackBinding;
import binding.BlockContentBinding;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class BaseTitleBarActivity<CVB extends ViewBinding> extends BaseActivity<ActivityBackPackBinding> {

    /**
     * Taken from the root binding's titleBar at the start of initView; read it through
     * getTitleBarBinding, which throws while it is unset.
     */
    protected BlockContentBinding titleBarBinding;

    /**
     * Holds the subclass layout returned by bindContentView.
     */
    protected CVB contentBinding;

    /**
     * Going through the dispatcher lets registered back callbacks handle the press before the
     * default back action.
     */
    private static final void initView$lambda$0(BaseTitleBarActivity this$0, View it) {
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Reports 0 if the title bar has not been measured yet, so it must run after layout.
     */
    private static final void getTitleBarHeight$lambda$1(Function1 onHeightMeasured, BaseTitleBarActivity this$0) {
        onHeightMeasured.invoke(this$0.getTitleBarBinding().titleBarLayout.getMeasuredHeight());
    }

    public static void onTitleBarMeasured(Function1 onHeightMeasured, BaseTitleBarActivity activity) {
        getTitleBarHeight$lambda$1(onHeightMeasured, activity);
    }

    public static void onBackClick(BaseTitleBarActivity activity, View view) {
        initView$lambda$0(activity, view);
    }

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the trailing return
     * null is never reached.
     */
    public final CVB getContentBinding() {
        CVB cvb = this.contentBinding;
        if (cvb != null) {
            return cvb;
        }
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
        // View.post queues the task on the UI thread, so it runs after the current initView call
        // has returned, not inside it.
        getTitleBarBinding().titleBarLayout.post(new MultiTask(16, onHeightMeasured, this));
    }

    /**
     * Called exactly once from initView, before initContentView, to inflate the layout placed in
     * the content container.
     */
    public abstract CVB bindContentView(LayoutInflater inflater);

    /**
     * Default true; override to return false to skip the title bar height measurement.
     */
    public boolean hasBelowInTitle() {
        return true;
    }

    /**
     * Runs after the content binding is set and attached, so getContentBinding is usable here.
     */
    public abstract void initContentView();

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must come first: each later getTitleBarBinding call would throw without it.
        setTitleBarBinding(getViewBinding().titleBar);

        // 获取状态栏高度
        int statusBarHeight = 0;
        // An id of 0 means the platform dimen was not found, which leaves the padding at 0. For
        // example, a 24dp status bar at density 3 gives 72px.
        int resourcesId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourcesId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourcesId);
        }
        // 设置块容器的 padding
        BlockContentBinding blockContentBinding = getTitleBarBinding();
        // Top padding only, so the title bar's contents sit below the status bar; the other sides
        // are reset to 0.
        blockContentBinding.titleBarLayout.setPadding(0, statusBarHeight, 0, 0);

        // 绑定根页面布局
        setContentBinding(bindContentView(getLayoutInflater()));
        getViewBinding().contentContainer.addView(getContentBinding().getRoot());

        // 绑定返回键
        getTitleBarBinding().backButton.setOnClickListener(new ClickDispatcher(this, 0));

        // Subclass setup comes after the bindings and the back button listener, so it can override
        // either.
        initContentView();

        if (hasBelowInTitle()) {
            getTitleBarHeight(new ActionHandler(this, 9));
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

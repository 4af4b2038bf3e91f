/*
 * Screen whose layout is a recycler view under a custom toolbar, backed by a lazily created
 * EventStoreViewModel. initViewBinding inflates the layout and binds the toolbar into a
 * BlockContentBinding. initView pads that toolbar below the status bar, sets a localized white
 * title and a back-style icon, and wires the icon to an AchievementListAction. It then starts a
 * TaskRequestJob in the view model's coroutine scope, with a second AchievementListAction as its
 * callback.
 */
package com.sysaro.person.page;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.BaseActivity;

import binding.BlockContentBinding;

import dispatch.ActivityLambda;

import live.room.ui.ViewHelper;

import app.person.ui.AchievementListAction;

import app.ui.binding2.ConstraintRecyclerBinding;

import app.live.room.ViewModelExtrasProvider;

import app.live.viewmodel.EventStoreViewModel;
import app.live.viewmodel.TaskRequestJob;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class AchievementDescActivity extends BaseActivity<ConstraintRecyclerBinding> {
    /**
     * ViewModelLazy takes the class, a store producer, a factory producer and an extras producer;
     * the view model is created only on the first getValue.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventStoreViewModel.class), new ActivityLambda(this, 11), new ActivityLambda(this, 10), new ViewModelExtrasProvider(this, 3));

    private final EventStoreViewModel getViewModel() {
        return (EventStoreViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initView(Bundle bundle) {
        View view = ((ConstraintRecyclerBinding) getViewBinding()).toolbarView.root;
        // getIdentifier returns 0 when the platform has no status_bar_height dimension, and the
        // toolbar then gets no top padding.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar when the layout is drawn under it.
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0, 0, 0);
        BlockContentBinding blockContentBinding = ((ConstraintRecyclerBinding) getViewBinding()).toolbarView;
        blockContentBinding.titleText.setText(ViewHelper.resolveI18nString("description_1", "description_1"));
        ImageView imageView = blockContentBinding.leftIcon;
        imageView.setImageResource(2131231279);
        // -1 is opaque white.
        blockContentBinding.titleText.setTextColor(-1);
        ViewHelper.setThrottledClickListener(imageView, new AchievementListAction(this, 0));
        EventStoreViewModel viewModel = getViewModel();
        AchievementListAction achievementListAction = new AchievementListAction(this, 1);
        viewModel.getClass();
        // viewModelScope is cancelled when the view model is cleared, so the request outlives
        // configuration changes but not the screen.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRequestJob(viewModel, achievementListAction, null));
    }

    @Override
    public ConstraintRecyclerBinding initViewBinding(LayoutInflater layoutInflater) {
        // android.R.id.content supplies layout params only; the view is not attached here.
        View inflate = layoutInflater.inflate(2131558429, (ViewGroup) findViewById(android.R.id.content), false);
        int i = 2131362855;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
        if (recyclerView != null) {
            View titleBarView = ViewBindings.findChildViewById(inflate, 2131363106);
            if (titleBarView != null) {
                // The toolbar child is bound into a BlockContentBinding, which provides the root,
                // titleText and leftIcon used in initView.
                return new ConstraintRecyclerBinding((ConstraintLayout) inflate, recyclerView, BlockContentBinding.bind(titleBarView));
            }
            i = 2131363106;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

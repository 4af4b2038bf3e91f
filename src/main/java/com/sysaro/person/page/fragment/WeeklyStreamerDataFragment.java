/*
 * Shows a streamer's weekly statistics using the same layout and activity-scoped
 * StateStoreViewModel as the monthly page, with two rows hidden. initViews shows the user ID,
 * loads the current week and opens the week picker of LiveDataCallback on title clicks. A chosen
 * week comes back to loadPeriodData, whose request hands its result to a mode-0 LiveDataCallback
 * that fills the statistics rows.
 */
package com.sysaro.person.page.fragment;

import session.UserSession;

import app.backpack2.CreationExtrasProducer;
import live.room.ui.ViewHelper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.live.viewmodel.KeyedRequestJob3;
import app.live.viewmodel.StateStoreViewModel;
import app.store.UserInfoStore;
import app.ui.base.BindingFragment;
import app.ui.binding2.ScrollDetailBinding;

import kotlin.reflect.KClass;

import text.StringUtils;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class WeeklyStreamerDataFragment extends BindingFragment<ScrollDetailBinding> {

    public static final int INITIAL_INDEX = 0;
    public final ViewModelLazy viewModel;

    public WeeklyStreamerDataFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StateStoreViewModel.class);
        // Mode 4 gives the activity's store and mode 0 gives its default factory, so this view
        // model lives in the activity.
        ViewModelOwnerProvider storeProducer = new ViewModelOwnerProvider(this, 4);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(this, 12);
        ViewModelOwnerProvider factoryProducer = new ViewModelOwnerProvider(this, 0);
        // The view model is only built on the first getValue, once the fragment is attached.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ScrollDetailBinding.inflate(inflater, parent);
    }

    @Override
    public final void initViews() {
        ScrollDetailBinding binding = (ScrollDetailBinding) getBinding();
        // Touches the store so that it is initialized before the session is read
        Lazy userInfoProvider = UserInfoStore.provider;
        String id = UserSession.getInstance().getUserIdString();
        binding.ageText.setText(StringUtils.concat("ID:", id));
        ViewHelper.hide(((ScrollDetailBinding) getBinding()).row1);
        ViewHelper.hide(((ScrollDetailBinding) getBinding()).row2);
        // The page starts on "2", the current week; the picker passes "1" for last week.
        loadPeriodData("2");
        ViewHelper.setThrottledClickListener(((ScrollDetailBinding) getBinding()).titleView, new LiveDataCallback(this, 2));
    }

    @Override
    public final void loadData() {
    }

    // "2" selects the current week, anything else the previous one
    public final void loadPeriodData(String type) {
        ScrollDetailBinding binding = (ScrollDetailBinding) getBinding();
        // For example, "1" gives the "lastweek" label.
        String key = Intrinsics.areEqual(type, "2") ? "thisweek" : "lastweek";
        binding.titleView.setText(ViewHelper.resolveI18nString(key, key));
        StateStoreViewModel value = (StateStoreViewModel) this.viewModel.getValue();
        LiveDataCallback invoke = new LiveDataCallback(this, 0);
        // The request gets the period type and the mode-0 callback, and runs in the view model's
        // scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyedRequestJob3(value, type, invoke, null));
    }
}

/*
 * Shows a streamer's monthly statistics page. The constructor sets up a lazily created
 * StateStoreViewModel whose store and factory both come from the hosting activity, so the view
 * model lives in the activity's store rather than in the fragment's. initViews shows the user ID,
 * loads the current month and passes title clicks to a MonthlyRewardLambda. loadPeriodData then
 * sets the title label and launches a request in the view model's scope, handing the result to a
 * mode-0 MonthlyRewardLambda.
 */
package com.sysaro.person.page.fragment;

import session.UserSession;

import app.backpack2.CreationExtrasProducer;
import live.room.ui.ViewHelper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.live.viewmodel.KeyedRequestJob2;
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


public final class MonthlyStreamerDataFragment extends BindingFragment<ScrollDetailBinding> {
    public static final int INITIAL_INDEX = 0;
    public final ViewModelLazy viewModel;

    public MonthlyStreamerDataFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StateStoreViewModel.class);
        // Mode 2 supplies the activity's ViewModelStore, and mode 3 below supplies the activity's
        // default factory.
        ViewModelOwnerProvider storeProducer = new ViewModelOwnerProvider(this, 2);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(this, 11);
        ViewModelOwnerProvider factoryProducer = new ViewModelOwnerProvider(this, 3);
        // Nothing is created yet: the view model is built on the first getValue, which needs the
        // fragment to be attached to an activity.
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
        // The page starts on "2", the current month.
        loadPeriodData("2");
        ViewHelper.setThrottledClickListener(((ScrollDetailBinding) getBinding()).titleView, new MonthlyRewardLambda(this, 2));
    }

    @Override
    public final void loadData() {
    }

    // "2" selects the current month, anything else the previous one
    public final void loadPeriodData(String type) {
        ScrollDetailBinding binding = (ScrollDetailBinding) getBinding();
        // For example, "1" or any other value gives the "last_month" label.
        String key = Intrinsics.areEqual(type, "2") ? "this_month" : "last_month";
        binding.titleView.setText(ViewHelper.resolveI18nString(key, key));
        StateStoreViewModel value = (StateStoreViewModel) this.viewModel.getValue();
        MonthlyRewardLambda handler = new MonthlyRewardLambda(this, 0);
        // The request gets the period type and the handler, and runs in the view model's scope,
        // which lasts as long as the view model does.
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyedRequestJob2(value, type, handler, null));
    }
}

/*
 * Shows one day of streamer statistics. The constructor sets up a lazily created
 * StateStoreViewModel and a yyyy-MM-dd formatter fixed to Asia/Shanghai. initViews writes the user
 * ID, loads today's figures and attaches throttled clicks to the date label (RewardCenterLambda
 * type 1) and the rewards-center button (type 2). loadDayData writes the date on the label and
 * launches a KeyedRequestJob whose RewardCenterLambda type 0 callback fills the figures. The date
 * label doubles as state, because the type 1 click parses its text back with dateFormat to seed
 * the date picker, so it must stay in this format.
 */
package com.sysaro.person.page.fragment;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewModelExtrasProvider;
import live.room.ui.ViewModelProvider;
import live.room.ui.ViewHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.ui.binding2.DailyRewardBinding;

import app.ui.base.BindingFragment;

import app.live.viewmodel.StateStoreViewModel;
import app.live.viewmodel.KeyedRequestJob;

import app.store.UserInfoStore;

import text.StringUtils;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class DailyRewardFragment extends BindingFragment<DailyRewardBinding> {
    /**
     * ViewModelLazy creates the view model on its first getValue call, using the providers built
     * from this fragment.
     */
    public final ViewModelLazy viewModel;
    /**
     * The formatter is shared with RewardCenterLambda, which uses it to parse the date label's
     * text.
     */
    public final SimpleDateFormat dateFormat;

    public DailyRewardFragment() {
        final ViewModelProvider viewModelProvider = new ViewModelProvider(this,25);
        final ViewModelProvider viewModelProvider2 = new ViewModelProvider(this,26);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StateStoreViewModel.class), viewModelProvider, viewModelProvider2, new ViewModelExtrasProvider(this,10));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Fixing the zone makes "today" and every label date follow UTC+8 whatever the device zone
        // is. This matches the "(UTC+8)" suffix in the picker title.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates against the container without attaching, leaving the attach to the fragment
        // machinery. Child views are resolved in order, and id tracks the current lookup so the
        // exception names the first missing view. Several lookups are only checked for presence
        // and are not passed to the binding.
        View view = inflater.inflate(2131558588, container, false);
        int id = 2131361935;
        CBTextView tvRewardsHint = (CBTextView) ViewBindings.findChildViewById(view, 2131361935);
        if (tvRewardsHint != null) {
            id = 2131361958;
            ShapeTextView tvDate = (ShapeTextView) ViewBindings.findChildViewById(view, 2131361958);
            if (tvDate != null) {
                id = 2131362122;
                View dividerTop = ViewBindings.findChildViewById(view, 2131362122);
                if (dividerTop != null) {
                    id = 2131362123;
                    View dividerBottom = ViewBindings.findChildViewById(view, 2131362123);
                    if (dividerBottom != null) {
                        id = 2131362288;
                        PositiveButton btnRewardsCenter = (PositiveButton) ViewBindings.findChildViewById(view, 2131362288);
                        if (btnRewardsCenter != null) {
                            id = 2131362324;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362324) != null) {
                                id = 2131363182;
                                if ((CBTextView) ViewBindings.findChildViewById(view, 2131363182) != null) {
                                    id = 2131363183;
                                    TextView tvChatEarnings = (TextView) ViewBindings.findChildViewById(view, 2131363183);
                                    if (tvChatEarnings != null) {
                                        id = 2131363190;
                                        TextView tvEarnedPoints = (TextView) ViewBindings.findChildViewById(view, 2131363190);
                                        if (tvEarnedPoints != null) {
                                            id = 2131363208;
                                            if ((CBTextView) ViewBindings.findChildViewById(view, 2131363208) != null) {
                                                id = 2131363211;
                                                if ((CBTextView) ViewBindings.findChildViewById(view, 2131363211) != null) {
                                                    id = 2131363214;
                                                    if ((CBTextView) ViewBindings.findChildViewById(view, 2131363214) != null) {
                                                        id = 2131363239;
                                                        TextView tvUserId = (TextView) ViewBindings.findChildViewById(view, 2131363239);
                                                        if (tvUserId != null) {
                                                            id = 2131363253;
                                                            TextView tvLiveDuration = (TextView) ViewBindings.findChildViewById(view, 2131363253);
                                                            if (tvLiveDuration != null) {
                                                                id = 2131363254;
                                                                TextView tvLiveEarnings = (TextView) ViewBindings.findChildViewById(view, 2131363254);
                                                                if (tvLiveEarnings != null) {
                                                                    id = 2131363265;
                                                                    TextView tvNewFans = (TextView) ViewBindings.findChildViewById(view, 2131363265);
                                                                    if (tvNewFans != null) {
                                                                        id = 2131363383;
                                                                        if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131363383) != null) {
                                                                            id = 2131363384;
                                                                            if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131363384) != null) {
                                                                                // The layout root must be a ConstraintLayout, or
                                                                                // this cast throws.
                                                                                return new DailyRewardBinding((ConstraintLayout) view, tvRewardsHint,
                                                                                        tvDate, dividerTop, dividerBottom, btnRewardsCenter, tvChatEarnings,
                                                                                        tvEarnedPoints, tvUserId, tvLiveDuration, tvLiveEarnings, tvNewFans);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        DailyRewardBinding binding = (DailyRewardBinding) getBinding();
        Lazy companion = UserInfoStore.provider;
        // The label is the literal "ID:" followed by the session's user id.
        String stringPlus = StringUtils.concatValue("ID:", UserSession.getInstance().getUserId());
        binding.tvUserId.setText(stringPlus);
        // The first request is for the current instant formatted in the fixed zone, so on a device
        // in another zone near midnight it can be a different calendar day than the local one.
        loadDayData(this.dateFormat.format(new Date()));
        // The throttled listener holds back rapid repeat taps, so the picker or the rewards center
        // is not opened twice in a row.
        ViewHelper.setThrottledClickListener(((DailyRewardBinding) getBinding()).tvDate,new RewardCenterLambda(this, 1));
        ViewHelper.setThrottledClickListener(((DailyRewardBinding) getBinding()).btnRewardsCenter,new RewardCenterLambda(this, 2));
    }

    @Override
    public final void loadData() {
    }

    public final void loadDayData(String str) {
        ((DailyRewardBinding) getBinding()).tvDate.setText(str);
        StateStoreViewModel stateStoreViewModel = (StateStoreViewModel) this.viewModel.getValue();
        RewardCenterLambda rewardCenterLambda = new RewardCenterLambda(this, 0);
        // The job runs in the view model's coroutine scope, so it is cancelled when the view model
        // is cleared. Its result goes to the type 0 RewardCenterLambda, which writes the figures
        // into this fragment's binding.
        BuildersKt.launch(ViewModelKt.getViewModelScope(stateStoreViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyedRequestJob(stateStoreViewModel, str, rewardCenterLambda, null));
    }
}

/*
 * Non-cancelable sheet that shows an incoming PK application and lets the host accept or reject
 * it. The ApplyPKMessage comes from the lazy applyMessage. bindViews fills the host's avatar and
 * name from UserSession and the applicant's from the message, then attaches ApplyClickHandler to
 * the two buttons. A click reaches sendResponse, which launches ApplyPkCoroutine in the
 * PkViewModel scope with a DismissContinuation carrying the choice. bindViews also changes the
 * reject label for applicants rejected five or more times and starts SeatTimeoutTask in the
 * lifecycle scope.
 */
package app.live.pk;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.D0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.binding.DynamicUserInfoBinding;
import app.dynamic.details.DynamicLazyProvider;
import app.events.SdkUtils;
import app.backpack2.CreationExtrasProducer;
import app.live.room.DismissContinuation;
import app.room.ApplyPkCoroutine;
import app.room.PkViewModel;
import app.store.UserInfoStore;

import config.ConfigHolder;
import base.BaseFragment;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBTextView;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;
import com.cb.global.view.RoundImageView;
import com.sysaro.live.message.model.ApplyPKMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PkApplyFragment extends BaseFragment<Object> {
    public static final ConfigHolder Companion;
    public DynamicUserInfoBinding binding;

    /**
     * Resolved on first getValue. Every read of it in this class handles a null message.
     */
    public final Lazy applyMessage;
    /**
     * PkViewModel is resolved through ViewModelLazy with the store, factory and extras producers
     * given in the constructor. It holds the rejectCounts map read in bindViews.
     */
    public final ViewModelLazy viewModel;

    static {
        Companion = new ConfigHolder(29, 0);
    }

    public PkApplyFragment() {
        DynamicLazyProvider dynamicLazyProvider = new DynamicLazyProvider(this, 12);
        this.applyMessage = LazyKt.lazy(dynamicLazyProvider);

        ViewModelLazy pkViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PkViewModel.class), (Function0) new D0_2(this, 16), (Function0) new D0_2(this, 17), new CreationExtrasProducer(this, 6));
        this.viewModel = pkViewModelLazy;
    }

    /**
     * Static so that ApplyClickHandler can call it with its owner. When there is no message,
     * nothing happens: no dialog is shown and no request starts.
     */
    public static final void sendResponse(PkApplyFragment fragment, boolean accept) {
        ApplyPKMessage message = (ApplyPKMessage) fragment.applyMessage.getValue();

        if (message != null) {
            // requireActivity throws if the fragment is not attached, so this only works while the
            // sheet is attached to an activity.
            FragmentActivity activity = fragment.requireActivity();
            ViewHelper.showFragmentDialog(activity);

            PkViewModel viewModel = (PkViewModel) fragment.viewModel.getValue();
            DismissContinuation continuation = new DismissContinuation(fragment, accept);

            // The request runs in the view model's scope, so it is cancelled when the view model
            // is cleared rather than when the view is destroyed. The continuation receives the
            // fragment and the accept flag.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyPkCoroutine(viewModel, message, accept, continuation, null));
        }
    }

    @Override 
    public final void onViewCreated(Bundle bundle) {
    }

    public final DynamicUserInfoBinding getBinding() {
        DynamicUserInfoBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        return binding;
    }

    @Override 
    public final void onStart() {
        super.onStart();
        // This runs on every start: neither back nor an outside touch closes the sheet.
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View layoutViewBinding = layoutInflater.inflate(2131558562, viewGroup, false);

        // Each id is set before its lookup so the exception below names the first missing child.
        // All nine views must be present for the binding to be built.
        int id = 2131361813;
        PositiveGradientButton acceptButton = (PositiveGradientButton) ViewBindings.findChildViewById(layoutViewBinding, 2131361813);
        if (acceptButton != null) {
            id = 2131362540;
            ImageView applicantActionContainer = (ImageView) ViewBindings.findChildViewById(layoutViewBinding, 2131362540);
            if (applicantActionContainer != null) {
                id = 2131362665;
                RoundImageView selfAvatar = (RoundImageView) ViewBindings.findChildViewById(layoutViewBinding, 2131362665);
                if (selfAvatar != null) {
                    id = 2131362666;
                    TextView selfName = (TextView) ViewBindings.findChildViewById(layoutViewBinding, 2131362666);
                    if (selfName != null) {
                        id = 2131362718;
                        RoundImageView applicantAvatar = (RoundImageView) ViewBindings.findChildViewById(layoutViewBinding, 2131362718);
                        if (applicantAvatar != null) {
                            id = 2131362719;
                            TextView applicantName = (TextView) ViewBindings.findChildViewById(layoutViewBinding, 2131362719);
                            if (applicantName != null) {
                                id = 2131362811;
                                NegativeButton rejectButton = (NegativeButton) ViewBindings.findChildViewById(layoutViewBinding, 2131362811);
                                if (rejectButton != null) {
                                    id = 2131362983;
                                    Space reverseIndicatorContainer = (Space) ViewBindings.findChildViewById(layoutViewBinding, 2131362983);
                                    if (reverseIndicatorContainer != null) {
                                        id = 2131363106;
                                        CBTextView stateView = (CBTextView) ViewBindings.findChildViewById(layoutViewBinding, 2131363106);
                                        if (stateView != null) {
                                            this.binding = new DynamicUserInfoBinding((ShapeConstraintLayout) layoutViewBinding, acceptButton, applicantActionContainer, selfAvatar, selfName, applicantAvatar, applicantName, rejectButton, reverseIndicatorContainer, stateView);
                                            DynamicUserInfoBinding binding = getBinding();
                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = layoutViewBinding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public final void initData() {
    }

    @Override 
    public final void bindViews() {
        RoundImageView selfAvatar = (RoundImageView) getBinding().selfAvatar;
        Lazy userInfoProvider = UserInfoStore.provider;
        // The host's own avatar and name come from UserSession, not from the application message.
        SdkUtils.loadInto(selfAvatar, UserSession.getInstance().getAvatar(), null, false, null, 0.0F, null, null, null, 1022);
        ((TextView) getBinding().selfName).setText(UserSession.getInstance().getName());
        TextView applicantName = (TextView) getBinding().applicantName;

        Lazy applyMessageLazy = this.applyMessage;
        ApplyPKMessage message = (ApplyPKMessage) applyMessageLazy.getValue();

        // A null message leaves the applicant name and avatar null, and these values are still
        // passed to setText and loadInto.
        String user_name = message != null ? message.getUser_name() : null;
        applicantName.setText(user_name);

        RoundImageView applicantAvatar = (RoundImageView) getBinding().applicantAvatar;

        ApplyPKMessage message2 = (ApplyPKMessage) applyMessageLazy.getValue();
        String str = message2 != null ? message2.getAvatar() : null;
        SdkUtils.loadInto(applicantAvatar, str, null, false, null, 0.0F, null, null, null, 1022);

        // Index 0 makes the handler accept and index 1 makes it reject; both paths end in
        // sendResponse.
        ViewHelper.setThrottledClickListener((PositiveGradientButton) getBinding().acceptButton, new ApplyClickHandler(this, 0));
        ViewHelper.setThrottledClickListener((NegativeButton) getBinding().rejectButton, new ApplyClickHandler(this, 1));

        PkViewModel pkViewModel = (PkViewModel) this.viewModel.getValue();

        ApplyPKMessage message3 = (ApplyPKMessage) applyMessageLazy.getValue();

        // Falls back to an empty key when the message or its user id is null, so the map lookup
        // below never receives null.
        String user_id = "";
        if (message3 != null) {
            String str2 = message3.getUser_id();
            if (str2 != null) {
                user_id = str2;
            }
        }

        // A missing entry keeps the default label. For example, a count of 5 or 6 switches the
        // text to the auto_reject string, while 4 leaves it unchanged.
        Integer rejectCount = (Integer) pkViewModel.rejectCounts.get(user_id);
        if (rejectCount != null && rejectCount.intValue() >= 5) {
            ((NegativeButton) getBinding().rejectButton).setText(ViewHelper.resolveI18nString("auto_reject", "auto_reject"));
        }

        // Runs in the lifecycle scope, so the task is cancelled when the fragment is destroyed. A
        // new task starts on every bindViews call.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeatTimeoutTask(this, null));
    }
}

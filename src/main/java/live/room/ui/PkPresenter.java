/*
 * Manages the PK layout and signalling of the live room. setActive splits the two preview views
 * side by side for the anchor, or into one wide preview for a viewer, then shows frameThree and
 * adds the PK child fragments. clearPk undoes all of that and empties the PK view model. Incoming
 * IM messages open dialogs, start playback through requestPk, publish a rebuilt LivePKModel, or
 * end the PK. The requesting flag limits requestPk to one run until setActive(false) or reset, and
 * pkId lets a leave message end only the PK it names.
 */
package live.room.ui;

import session.UserSession;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.cb.global.view.RoundImageView;
import com.cb.httpworker.response.live.LivePKInfo;
import com.cb.httpworker.response.live.LivePKModel;
import com.sysaro.live.message.model.ApplyPKMessage;
import com.sysaro.live.message.model.LeavePKMessage;
import com.sysaro.live.message.model.PKInfoUpdateMessage;
import com.sysaro.live.message.model.ReplyPKMessage;
import com.sysaro.live.model.ApplyPkUserModel;

import java.lang.reflect.Field;
import java.util.Objects;

import app.math.TensorOps;
import app.events2.AppHolder;
import livebinding.LoadingCardBinding;
import app.flow.ToastUtils;
import app.live.databinding.LiveRoomBinding2;
import app.model2.Conversation;
import app.model2.IMMessage;
import app.events.SdkUtils;
import insets.InsetsControllerBase;
import app.live.room.LiveRoomHelper;
import util.DimensionUtils;
import app.live.pk.FragmentStoreLambda;
import app.live.pk.InvitePkFragment;
import app.live.pk.LivePkFragment;
import app.live.pk.PkApplyFragment;
import app.live.pk.PkInviteFragment;
import app.live.pk.PkTopUsersFragment;
import app.push.message.PushMessage;
import app.live.room2.LiveRoomFragment;
import app.signal.UserService;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import app.backpack2.CreationExtrasProducer;
import fragments.StringUtils;
import app.store.UserInfoStore;
import app.room.FeedViewModel;
import app.room.PkViewModel;
import androidx.core.os.BundleKt;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PkPresenter extends LivePanelPresenter {
    /**
     * Guards requestPk against starting playback more than once; only setActive(false) and reset
     * clear it.
     */
    public boolean requesting;
    /**
     * Id from the latest PKInfoUpdateMessage, compared against LeavePKMessage ids and set to null
     * by reset.
     */
    public String pkId;
    public final ViewModelLazy pkViewModel;
    /**
     * Holds the FeedViewModel, whose pendingRefresh flag gates handling of PK replies.
     */
    public final ViewModelLazy settingsViewModel;
    /**
     * Source of the user service used by requestPk to start remote playback.
     */
    public final LiveRoomHelper roomController;

    public PkPresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
        final KClass kClassOf = Reflection.getOrCreateKotlinClass(PkViewModel.class);
        final FragmentStoreLambda fragmentStoreLambda = new FragmentStoreLambda(liveRoomFragment, 13);
        final CreationExtrasProducer storeLambda = new CreationExtrasProducer(liveRoomFragment, 19);
        final FragmentStoreLambda fragmentStoreLambda2 = new FragmentStoreLambda(liveRoomFragment, 14);
        // ViewModelLazy resolves the model on first getValue, so building the presenter does not
        // yet touch the fragment's ViewModelStore.
        this.pkViewModel = new ViewModelLazy(kClassOf, fragmentStoreLambda, fragmentStoreLambda2, storeLambda);
        final KClass kClassOf2 = Reflection.getOrCreateKotlinClass(FeedViewModel.class);
        final FragmentStoreLambda fragmentStoreLambda3 = new FragmentStoreLambda(liveRoomFragment, 15);
        final CreationExtrasProducer storeLambda2 = new CreationExtrasProducer(liveRoomFragment, 20);
        final FragmentStoreLambda fragmentStoreLambda4 = new FragmentStoreLambda(liveRoomFragment, 16);
        this.settingsViewModel = new ViewModelLazy(kClassOf2, fragmentStoreLambda3, fragmentStoreLambda4, storeLambda2);
        // getClass here fails with NullPointerException if defaultConfig is null, before the
        // helper instance is fetched.
        LiveRoomHelper.defaultConfig.getClass();
        this.roomController = AppHolder.getInstance();
    }

    @Override
    public final void observe() {
        // Only the anchor observes applicant and PK model updates, through PkCallback types 0 and
        // 1; viewers rely solely on onReceiveMessage. Both observers are bound to the fragment, so
        // they stop with its lifecycle.
        if (isAnchorMode()) {
            getPkViewModel().applicantUpdates.observe(this.fragment, new androidx.lifecycle.i0_2(10, new PkCallback(this, 0)));
            getPkViewModel().pkModelUpdates.observe(this.fragment, new androidx.lifecycle.i0_2(10, new PkCallback(this, 1)));
        }
    }

    @Override
    public final void setActive(boolean active) {
        // Repeated calls with the same value are ignored, so the layout is not rebuilt twice and
        // clearPk does not run on an already inactive panel.
        if (this.active == active) {
            return;
        }
        if (active) {
            final LiveRoomFragment liveRoomFragment = this.fragment;
            final LiveRoomBinding2 liveRoomBinding2 = (LiveRoomBinding2) liveRoomFragment.getBinding();
            View view = ((LiveRoomBinding2) liveRoomFragment.getBinding()).previewOne;
            view.setVisibility(0);
            View view2 = liveRoomBinding2.previewTwo;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view2.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            LiveRoomBinding2 barBinding = (LiveRoomBinding2) liveRoomFragment.getBinding();
            int[] location = new int[2];
            View view3 = barBinding.shapeBar;
            view3.getLocationOnScreen(location);
            int barTop = location[1];
            int barBottom = view3.getMeasuredHeight() + barTop;
            // topOffset is shapeBar's bottom on screen plus 6 dp. With the bar top at 100 px, a 60
            // px height and 6 dp equal to 18 px, the offset is 178.
            int topOffset = DimensionUtils.dpToPx(6, liveRoomFragment.requireContext()) + barBottom;
            ConstraintWidget layoutWidget = layoutParams.getConstraintWidget();
            // Resetting each ConstraintWidget drops solver state from the previous constraints, so
            // the new set takes effect cleanly.
            if (layoutWidget != null) {
                layoutWidget.reset();
            }
            ConstraintWidget layoutWidget2 = layoutParams2.getConstraintWidget();
            if (layoutWidget2 != null) {
                layoutWidget2.reset();
            }
            boolean isAnchorMode = isAnchorMode();
            layoutParams.width = 0;
            layoutParams.height = 0;
            // For the anchor, previewTwo takes the start half (50% width, 9:16, pinned start and
            // top) and previewOne is pinned end and top with the same ratio. Both sit 24 dp below
            // topOffset, and each gets its own background resource.
            if (isAnchorMode) {
                layoutParams.endToEnd = -1;
                layoutParams.topToTop = 0;
                layoutParams.startToStart = 0;
                layoutParams.topMargin = DimensionUtils.dpToPx(24, liveRoomFragment.requireContext()) + topOffset;
                layoutParams.bottomToBottom = -1;
                layoutParams.dimensionRatio = "9:16";
                layoutParams.matchConstraintPercentWidth = 0.5f;
                layoutParams2.width = 0;
                layoutParams2.height = 0;
                layoutParams2.endToEnd = 0;
                layoutParams2.topToTop = 0;
                layoutParams2.startToStart = -1;
                layoutParams2.topMargin = DimensionUtils.dpToPx(24, liveRoomFragment.requireContext()) + topOffset;
                layoutParams2.bottomToBottom = -1;
                layoutParams2.dimensionRatio = "9:16";
                view2.setBackgroundResource(2131230891);
                view.setBackgroundResource(2131230892);
            } else {
                layoutParams.topToTop = 0;
                layoutParams.bottomToBottom = -1;
                layoutParams.endToEnd = 0;
                layoutParams.startToStart = 0;
                layoutParams.topMargin = DimensionUtils.dpToPx(24, liveRoomFragment.requireContext()) + topOffset;
                layoutParams.dimensionRatio = "18:16";
                layoutParams.matchConstraintPercentWidth = 1.0f;
            }
            view2.setLayoutParams(layoutParams);
            view.setLayoutParams(layoutParams2);
            ((LiveRoomBinding2) liveRoomFragment.getBinding()).frameThree.setVisibility(0);
            ViewGroup.MarginLayoutParams frameParams = (ConstraintLayout.LayoutParams) ((LiveRoomBinding2) liveRoomFragment.getBinding()).frameThree.getLayoutParams();
            // frameThree is sized to an 18:16 box across swipeView's width plus 24 dp. A 1080 px
            // width gives 1080 / 18 * 16 = 960, then the 24 dp is added; an unmeasured swipeView
            // yields just the 24 dp.
            int previewHeight = (int) (((LiveRoomBinding2) liveRoomFragment.getBinding()).swipeView.getMeasuredWidth() / 18.0f * 16);
            frameParams.height = DimensionUtils.dpToPx(24, liveRoomFragment.requireContext()) + previewHeight;
            frameParams.topMargin = topOffset;
            ((LiveRoomBinding2) liveRoomFragment.getBinding()).frameThree.setLayoutParams(frameParams);
            // Entering the active state clears any pending applicant value.
            getPkViewModel().applicant.setValue(null);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) ((LiveRoomBinding2) liveRoomFragment.getBinding()).textLabel.getLayoutParams();
            marginLayoutParams.topMargin = DimensionUtils.dpToPx(36, liveRoomFragment.requireContext());
            ((LiveRoomBinding2) liveRoomFragment.getBinding()).textLabel.setLayoutParams(marginLayoutParams);
            // Viewers get the PK and top-users fragments immediately. For the anchor they are
            // added in onReceiveMessage when a PKInfoUpdateMessage arrives while active.
            if (!isAnchorMode()) {
                FragmentManager childFragmentManager = liveRoomFragment.getChildFragmentManager();
                FragmentTransaction beginTransaction = StringUtils.beginTransaction(childFragmentManager, childFragmentManager);
                beginTransaction.replace(2131362750, new LivePkFragment(), null);
                beginTransaction.replace(2131362521, new PkTopUsersFragment(), null);
                beginTransaction.commitAllowingStateLoss();
            }
        } else {
            // Deactivating tears down the layout and clears requesting, so requestPk works again
            // for the next PK.
            clearPk();
            this.requesting = false;
        }
        this.active = active;
    }

    @Override
    public final void reset() {
        // clearPk runs only when a PK layout is up. The view-model clearing below repeats it so
        // the state is also emptied while inactive.
        if (this.active) {
            clearPk();
        }
        this.active = false;
        this.requesting = false;
        PkViewModel pkViewModel = getPkViewModel();
        MutableLiveData applicant = pkViewModel.applicant;
        // Null is set only when a value exists, because setValue notifies observers even when the
        // value is unchanged.
        if (((ApplyPkUserModel) applicant.getValue()) != null) {
            applicant.setValue(null);
        }
        MutableLiveData pkModel = pkViewModel.pkModel;
        if (((LivePKModel) pkModel.getValue()) != null) {
            pkModel.setValue(null);
        }
        pkViewModel.currentApplicant = null;
        this.pkId = null;
    }

    public final void requestPk(String str) {
        // Returns immediately while a request is outstanding. An empty uid is passed through to
        // startPlay unchanged.
        if (this.requesting) {
            return;
        }
        this.requesting = true;
        UserService userService = this.roomController.getUserService();
        LiveRoomFragment liveRoomFragment = this.fragment;
        // The remote stream is rendered into previewOne, the view setActive places as the second
        // PK preview.
        userService.startPlay(str, new InsetsControllerBase(), ((LiveRoomBinding2) liveRoomFragment.getBinding()).previewOne);
        liveRoomFragment.setPlaybackState(true);
    }

    public final void dismissFragment(String str) {
        Fragment fragment = this.fragment.getChildFragmentManager().findFragmentByTag(str);
        // Only a DialogFragment that is still added is dismissed; a missing tag or any other
        // fragment type is a no-op. dismissAllowingStateLoss avoids an exception after state has
        // been saved.
        if (fragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            if (!dialogFragment.isAdded()) {
                return;
            }
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    public final PkViewModel getPkViewModel() {
        return (PkViewModel) this.pkViewModel.getValue();
    }

    public final void updateApplicant(ApplyPkUserModel applyPkUserModel) {
        LiveRoomFragment liveRoomFragment = this.fragment;
        LiveRoomBinding2 liveRoomBinding2 = (LiveRoomBinding2) liveRoomFragment.getBinding();
        View avatarView = ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomBar.avatar;
        LoadingCardBinding loadingCardBinding = liveRoomBinding2.bottomAtomsTwo;
        // Null hides both the loading card and the bottom-bar avatar. Otherwise both are shown,
        // the avatar is passed to TensorOps.spin, and the card loads the current user's avatar
        // beside the applicant's.
        if (applyPkUserModel == null) {
            ViewHelper.hide(loadingCardBinding.getRoot());
            ViewHelper.hide((ImageView) avatarView);
            return;
        }
        ImageView imageView = (ImageView) avatarView;
        imageView.setVisibility(0);
        TensorOps.spin(imageView);
        loadingCardBinding.getRoot().setVisibility(0);
        RoundImageView roundImageView = (RoundImageView) loadingCardBinding.myAvatar;
        Lazy provider = UserInfoStore.provider;
        SdkUtils.loadInto(roundImageView, UserSession.getInstance().getAvatar(), null, false, null, 0.0f, null, null, null, 1022);
        SdkUtils.loadInto((RoundImageView) loadingCardBinding.opponentAvatar, applyPkUserModel.getAvatar(), null, false, null, 0.0f, null, null, null, 1022);
    }

    @Override
    public final void onReceiveMessage(IMMessage iMMessage, Conversation conversation) {
        Lazy provider = UserInfoStore.provider;
        String userIdString = UserSession.getInstance().getUserIdString();
        // Messages sent by the current user are ignored, so this side never reacts to its own PK
        // signals.
        if (Objects.equals(iMMessage.senderUserId, userIdString)) {
            return;
        }
        PushMessage pushMessage = iMMessage.msgContent;
        final LiveRoomFragment liveRoomFragment = this.fragment;
        // An apply request opens PkApplyFragment with the message under the key msg, shown without
        // a tag.
        if (pushMessage instanceof ApplyPKMessage) {
            ApplyPKMessage applyPKMessage = (ApplyPKMessage) pushMessage;
            PkApplyFragment.Companion.getClass();
            PkApplyFragment pkApplyFragment = new PkApplyFragment();
            pkApplyFragment.setArguments(BundleKt.bundleOf(new Pair("msg", applyPKMessage)));
            pkApplyFragment.showDialog(liveRoomFragment.getChildFragmentManager(), (String) null);
            return;
        } else if (pushMessage instanceof ReplyPKMessage) {
            ReplyPKMessage replyPKMessage = (ReplyPKMessage) pushMessage;
            // Replies are handled only while the FeedViewModel's pendingRefresh flag is set;
            // otherwise they are dropped without any UI change.
            if (((FeedViewModel) this.settingsViewModel.getValue()).pendingRefresh) {
                // On agreement, playback starts for the stored applicant, or an empty uid, and the
                // three PK dialogs are dismissed by their simple class names used as tags.
                if (replyPKMessage.agree()) {
                    ApplyPkUserModel applyPkUserModel = getPkViewModel().currentApplicant;
                    String uid;
                    if (applyPkUserModel == null || (uid = applyPkUserModel.getUid()) == null) {
                        uid = "";
                    }
                    requestPk(uid);
                    dismissFragment(InvitePkFragment.class.getSimpleName());
                    dismissFragment(PkApplyFragment.class.getSimpleName());
                    dismissFragment(PkInviteFragment.class.getSimpleName());
                } else {
                    int defaultIndex = PkInviteFragment.DEFAULT_INDEX;
                    ApplyPkUserModel currentApplicant = getPkViewModel().currentApplicant;
                    boolean wasActive = this.active;
                    PkInviteFragment pkInviteFragment = new PkInviteFragment();
                    pkInviteFragment.setArguments(BundleKt.bundleOf(new Pair("msg", replyPKMessage), new Pair("user", currentApplicant), new Pair("re", Boolean.valueOf(wasActive))));
                    pkInviteFragment.showDialog(liveRoomFragment.getChildFragmentManager(), (String) null);
                    if (!this.active) {
                        PkViewModel pkViewModel = getPkViewModel();
                        pkViewModel.currentApplicant = null;
                        pkViewModel.applicant.setValue(null);
                    }
                }
                // Either answer hides the applicant card once the reply is handled.
                updateApplicant(null);
                return;
            }
            return;
        } else if (pushMessage instanceof PKInfoUpdateMessage) {
            PKInfoUpdateMessage pKInfoUpdateMessage = (PKInfoUpdateMessage) pushMessage;
            // A start message hides the applicant card before the PK state is recorded.
            if (pKInfoUpdateMessage.isPkStartMessage()) {
                updateApplicant(null);
            }
            this.pkId = pKInfoUpdateMessage.getPkId();
            // Shows the opponent-quit toast only when status and isNormal are both 2 and the
            // winner id, turned into a string, equals the current user's id.
            if (pKInfoUpdateMessage.getStatus() == 2 && pKInfoUpdateMessage.isNormal() == 2 && Objects.equals(String.valueOf(pKInfoUpdateMessage.getWinnerId()), UserSession.getInstance().getUserIdString())) {
                Field field = ToastUtils.toastTnField;
                ToastUtils.showToastCharSequence(liveRoomFragment.requireContext(), ViewHelper.resolveI18nString("pk_opponent_quit_toast", "pk_opponent_quit_toast"));
            }
            // The model is published when active, when viewing as audience, or for a start
            // message; an inactive anchor ignores other updates. Each update becomes a fresh
            // LivePKModel stamped with the current time and flagged as a start message or not.
            if (this.active || !isAnchorMode() || pKInfoUpdateMessage.isPkStartMessage()) {
                MutableLiveData pkModel = getPkViewModel().pkModel;
                LivePKModel livePKModel = (LivePKModel) pkModel.getValue();
                pkModel.setValue(new LivePKModel(new LivePKInfo(pKInfoUpdateMessage.getPkId(), pKInfoUpdateMessage.getPkStartTime(), pKInfoUpdateMessage.getSystem(), pKInfoUpdateMessage.getDuration(), pKInfoUpdateMessage.getChatDuration(), pKInfoUpdateMessage.getWinnerId(), pKInfoUpdateMessage.getStatus(), pKInfoUpdateMessage.isNormal(), pKInfoUpdateMessage.getScore(), System.currentTimeMillis()), pKInfoUpdateMessage.isPkStartMessage()));
            }
            // For an active anchor, the fragments are added once per PK id. A fragment tagged
            // pk_<id> marks that the pair is already in place, so later updates for the same PK
            // leave them alone.
            if (isAnchorMode() && liveRoomFragment.getChildFragmentManager().findFragmentByTag("pk_" + pKInfoUpdateMessage.getPkId()) == null && this.active) {
                FragmentManager childFragmentManager = liveRoomFragment.getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(2131362750, new LivePkFragment(), "pk_" + pKInfoUpdateMessage.getPkId());
                transaction.replace(2131362521, new PkTopUsersFragment(), "pk_2_" + pKInfoUpdateMessage.getPkId());
                transaction.commitAllowingStateLoss();
            }
        } else if (pushMessage instanceof LeavePKMessage) {
            String pkId = ((LeavePKMessage) pushMessage).getPkId();
            String currentPkId = this.pkId;
            // Only a leave for the PK recorded in pkId ends it; if both ids are null,
            // Objects.equals treats them as equal.
            if (Objects.equals(pkId, currentPkId)) {
                getPkViewModel().endPk(true);
            }
        }
    }

    public final void clearPk() {
        final LiveRoomFragment liveRoomFragment = this.fragment;
        LiveRoomBinding2 liveRoomBinding2 = (LiveRoomBinding2) liveRoomFragment.getBinding();
        ((LiveRoomBinding2) liveRoomFragment.getBinding()).previewOne.setVisibility(4);
        View view2 = liveRoomBinding2.previewTwo;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view2.getLayoutParams();
        ConstraintWidget layoutWidget = layoutParams.getConstraintWidget();
        if (layoutWidget != null) {
            layoutWidget.reset();
        }
        // previewTwo returns to filling the parent: match-constraint size, all four sides pinned
        // to the parent, no ratio and no top margin.
        layoutParams.width = 0;
        layoutParams.height = 0;
        layoutParams.topMargin = 0;
        layoutParams.dimensionRatio = null;
        layoutParams.matchConstraintPercentWidth = 1.0f;
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        layoutParams.endToEnd = 0;
        layoutParams.startToStart = 0;
        view2.setLayoutParams(layoutParams);
        // The PK and top-users fragments are removed by container id in separate transactions,
        // each only if present.
        Fragment pkFragment = liveRoomFragment.getChildFragmentManager().findFragmentById(2131362750);
        if (pkFragment != null) {
            FragmentManager childFragmentManager = liveRoomFragment.getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(pkFragment);
            transaction.commitAllowingStateLoss();
        }
        Fragment topUsersFragment = liveRoomFragment.getChildFragmentManager().findFragmentById(2131362521);
        if (topUsersFragment != null) {
            FragmentManager childFragmentManager2 = liveRoomFragment.getChildFragmentManager();
            FragmentTransaction transaction2 = childFragmentManager2.beginTransaction();
            transaction2.remove(topUsersFragment);
            transaction2.commitAllowingStateLoss();
        }
        ViewHelper.hide(((LiveRoomBinding2) liveRoomFragment.getBinding()).frameThree);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) ((LiveRoomBinding2) liveRoomFragment.getBinding()).textLabel.getLayoutParams();
        // textLabel returns to a 12 dp top margin from the 36 dp set in setActive.
        marginLayoutParams.topMargin = DimensionUtils.dpToPx(12, liveRoomFragment.requireContext());
        ((LiveRoomBinding2) liveRoomFragment.getBinding()).textLabel.setLayoutParams(marginLayoutParams);
        View view4 = ((LiveRoomBinding2) liveRoomFragment.getBinding()).lottieOne;
        ViewHelper.hide(view4);
        // An Animator kept in lottieOne's tag is cancelled and the tag cleared, so it stops and
        // cannot be cancelled again later.
        Object tag = view4.getTag();
        if (tag instanceof Animator) {
            ((Animator) tag).cancel();
            view4.setTag(null);
        }
        // Same conditional clearing as in reset, so observers are notified only when a value
        // actually existed.
        PkViewModel pkViewModel = getPkViewModel();
        MutableLiveData applicant = pkViewModel.applicant;
        if (((ApplyPkUserModel) applicant.getValue()) != null) {
            applicant.setValue(null);
        }
        MutableLiveData pkModel = pkViewModel.pkModel;
        if (((LivePKModel) pkModel.getValue()) != null) {
            pkModel.setValue(null);
        }
        pkViewModel.currentApplicant = null;
    }
}

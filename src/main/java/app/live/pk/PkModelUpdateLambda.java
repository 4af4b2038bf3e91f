/*
 * Handles three PK events, chosen by mode: the reply to a PK application, a click on the action
 * button that sends that application, and each LivePKModel pushed for the battle. For a model, the
 * default branch may reset state and play the seat reveal, starts the countdown and the opponent
 * follow check when no earlier model is stored, redraws names, avatars, scores and the score bar,
 * and on status 2 shows the result. fragment.livePkModel holds the last model and gates the
 * one-time work; fragment.disposables collects the jobs launched here. A click (mode 1) hands its
 * applyPk reply to a mode 0 instance.
 */
package app.live.pk;

import app.events.SdkUtils;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.dispatch.FlowHelper;
import app.flow.EventBus;
import app.flow.ToastUtils;
import app.live.databinding.PkBattleBinding;
import app.live.room.LiveRoomHelper;
import app.room.PkViewModel;
import app.room.PkRequestCoroutine;
import app.room.SettingsViewModel;

import com.app.global.ThrottledClickListener;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.live.LivePKInfo;
import com.cb.httpworker.response.live.LivePKModel;
import com.cb.httpworker.response.live.PKScoreInfo;
import com.sysaro.live.model.ApplyPkUserModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharedFlow;

public final class PkModelUpdateLambda extends Lambda implements Function1 {

    /**
     * Fixed at construction: 0 handles the applyPk reply, 1 handles the action button click, any
     * other value handles LivePKModel updates.
     */
    public final int mode;

    public final LivePkFragment fragment;

    public PkModelUpdateLambda(LivePkFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit kUnit = Unit.INSTANCE;
        int mode = this.mode;
        LivePkFragment fragment = this.fragment;
        Object result = null;
        switch (mode) {
            case 0: { // 申请PK回调
                ApiResponse response = (ApiResponse) value;
                // A fragment with no context is detached, so requireActivity and requireContext
                // below would throw; the reply is then dropped and the dialog is not dismissed.
                if (fragment.getContext() == null) {
                    return kUnit;
                } else {
                    // Closes the dialog that mode 1 opened before calling applyPk.
                    ViewHelper.dismissFragmentDialog(fragment.requireActivity());
                    if (response.isSuccess()) {
                        ToastUtils.showToastCharSequence(fragment.requireContext(), ViewHelper.resolveI18nString("operation_successful", "operation_successful"));
                    } else {
                        Context context = fragment.requireContext();
                        String errMsgKey = response.getErrMsgKey();
                        // On failure the error key is passed both as the lookup key and as the
                        // fallback; a null key sends null to the toast.
                        ToastUtils.showToastCharSequence(context, errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, errMsgKey) : null);
                    }

                    return kUnit;
                }
            }
            case 1: {
                View view = (View) value;
                // The dialog opens before the request; the mode 0 reply closes it.
                ViewHelper.showFragmentDialog(fragment.requireActivity());
                PkViewModel userViewModel = fragment.getUserViewModel();
                ApplyPkUserModel applyUser = fragment.getUserViewModel().currentApplicant;
                // uid is never null when passed to applyPk: it becomes an empty string when there
                // is no applicant or no uid, while avatar and name may stay null.
                String uid;
                if (applyUser != null) {
                    uid = applyUser.getUid();
                    if (uid == null) {
                        uid = "";
                    }
                } else {
                    uid = "";
                }

                ApplyPkUserModel avatarUser = fragment.getUserViewModel().currentApplicant;
                String avatar;
                if (avatarUser != null) {
                    avatar = avatarUser.getAvatar();
                } else {
                    avatar = null;
                }

                ApplyPkUserModel nameUser = fragment.getUserViewModel().currentApplicant;
                if (nameUser != null) {
                    result = nameUser.getName();
                }

                // The reply goes to a new mode 0 instance on the same fragment.
                userViewModel.applyPk(uid, avatar, (String) result, new PkModelUpdateLambda(fragment, 0));
                return kUnit;
            }
            default: {
                LivePKModel model = (LivePKModel) value;
                // A null model changes nothing, not even livePkModel.
                if (model != null) {
                    // A start event drops the stored model and calls releaseResources before
                    // launching SeatRevealAnimation; clearing livePkModel here makes the block
                    // below run again for this model, so the countdown and follow check restart.
                    if (model.isStart()) {
                        fragment.livePkModel = null;
                        fragment.releaseResources();
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeatRevealAnimation(fragment, null));
                    }

                    // The delegate yields a SettingsViewModel whose hint is matched against score
                    // entries' user ids: the entry equal to hint is drawn on the left and the
                    // first other entry on the right.
                    ViewModelLazy pkViewModel = fragment.pkViewModel$delegate;
                    // Runs only while no model is stored: for the first model, or the first after
                    // a start. livePkModel is set at the end of this branch, so later models skip
                    // this block.
                    if (fragment.livePkModel == null) {
                        LivePKInfo countdownInfo = model.getPkInfo();
                        if (countdownInfo != null) {
                            // The countdown job is kept in fragment.disposables alongside the
                            // follow-event job below.
                            fragment.disposables.add(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PkCountdown(countdownInfo, fragment, null)));
                        }

                        LivePKInfo focusInfo = model.getPkInfo();
                        if (focusInfo != null) {
                            List<PKScoreInfo> scores = focusInfo.getScore();
                            if (scores != null) {
                                Iterator<PKScoreInfo> iterator = scores.iterator();
                                Object found;

                                // Linear search for the first entry whose userId differs from
                                // hint; found stays null when every entry matches or the list is
                                // empty, and then no follow check starts.
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }

                                    Object next = iterator.next();
                                    if (!Intrinsics.areEqual(((PKScoreInfo) next).getUserId(), ((SettingsViewModel) pkViewModel.getValue()).hint)) {
                                        found = next;
                                        break;
                                    }
                                }

                                PKScoreInfo opponentInfo = (PKScoreInfo) found;
                                if (opponentInfo != null) {
                                    String userId = opponentInfo.getUserId();
                                    if (userId != null) {
                                        PkViewModel userViewModel = fragment.getUserViewModel();
                                        PkFocusLambda focusCallback = new PkFocusLambda(fragment, userId, 1);
                                        // The request runs in the view model's scope, not the
                                        // fragment's, and hands its response to a mode 1
                                        // PkFocusLambda for this opponent.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(userViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PkRequestCoroutine(userViewModel, userId, focusCallback, null));
                                        SharedFlow events = EventBus.eventQueue;
                                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                                        // The shared EventBus queue passes through two FlowHelper
                                        // wrappers before PkFocusCheckLambda, which casts each
                                        // item to FollowUserSuccess, so the wrappers must pass
                                        // only such events; collection runs in the fragment's
                                        // lifecycle scope and its job goes into
                                        // fragment.disposables.
                                        FlowHelper eventFlow = new FlowHelper(events, 11);
                                        fragment.disposables.add(FlowKt.launchIn(FlowKt.onEach(new FlowHelper(eventFlow, 12), new PkFocusCheckLambda(fragment, userId, null)), scope));
                                    }
                                }
                            }
                        }
                    }

                    // Runs for every model, so scores, names and avatars refresh on each update.
                    LivePKInfo scoreInfo = model.getPkInfo();
                    if (scoreInfo != null) {
                        List<PKScoreInfo> scoreList = scoreInfo.getScore();
                        if (scoreList != null) {
                            Iterable<PKScoreInfo> iterable = scoreList;
                            Iterator<PKScoreInfo> selfIterator = iterable.iterator();
                            Object self;

                            // Finds the entry whose userId equals hint; selfInfo is null when none
                            // matches.
                            while (true) {
                                if (!selfIterator.hasNext()) {
                                    self = null;
                                    break;
                                }

                                Object next = selfIterator.next();
                                if (Intrinsics.areEqual(((PKScoreInfo) next).getUserId(), ((SettingsViewModel) pkViewModel.getValue()).hint)) {
                                    self = next;
                                    break;
                                }
                            }

                            PKScoreInfo selfInfo = (PKScoreInfo) self;
                            Iterator<PKScoreInfo> otherIterator = iterable.iterator();
                            Object other;
                            // The do-while keeps taking entries while their userId equals hint, so
                            // other ends as the first entry with a different id, found by the same
                            // rule as the follow-check search, or null when none exists.
                            do {
                                if (!otherIterator.hasNext()) {
                                    other = null;
                                    break;
                                }

                                other = otherIterator.next();
                            } while (!!Intrinsics.areEqual(((PKScoreInfo) other).getUserId(), ((SettingsViewModel) pkViewModel.getValue()).hint));

                            PKScoreInfo thos = (PKScoreInfo) other;
                            ((PkBattleBinding) fragment.getBinding()).leftScore.setText(String.valueOf(selfInfo != null ? Integer.valueOf(selfInfo.getScore()) : null));
                            ((PkBattleBinding) fragment.getBinding()).rightScore.setText(String.valueOf(thos != null ? Integer.valueOf(thos.getScore()) : null));
                            SdkUtils.loadInto(((PkBattleBinding) fragment.getBinding()).leftAvatar, selfInfo != null ? selfInfo.getAvatar() : null, 2131231470, true, null, 0.0f, null, null, null, 1012);
                            SdkUtils.loadInto(((PkBattleBinding) fragment.getBinding()).rightAvatar, thos != null ? thos.getAvatar() : null, 2131231470, true, null, 0.0f, null, null, null, 1012);
                            ((PkBattleBinding) fragment.getBinding()).leftName.setText(selfInfo != null ? selfInfo.getUserName() : null);
                            ((PkBattleBinding) fragment.getBinding()).rightName.setText(thos != null ? thos.getUserName() : null);
                            ((PkBattleBinding) fragment.getBinding()).rightNameOverlay.setText(thos != null ? thos.getUserName() : null);
                            // The handler gets the right-side entry, which is null when no
                            // opponent entry exists.
                            ViewHelper.setThrottledClickListener(((PkBattleBinding) fragment.getBinding()).rightUserClick, new ActionHandler(1, fragment, thos));
                            int rightScoreValue = 0;
                            int leftScoreValue;
                            // A missing side counts as score 0 for the bar.
                            if (selfInfo != null) {
                                leftScoreValue = selfInfo.getScore();
                            } else {
                                leftScoreValue = 0;
                            }

                            if (thos != null) {
                                rightScoreValue = thos.getScore();
                            }

                            ConstraintLayout.LayoutParams leftParams = (ConstraintLayout.LayoutParams) ((PkBattleBinding) fragment.getBinding()).leftBar.getLayoutParams();
                            ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) ((PkBattleBinding) fragment.getBinding()).rightBar.getLayoutParams();
                            // Share of width for the left bar: equal scores, 0 against 0 included,
                            // give 0.5 and avoid dividing by zero; a zero on one side pins it to 0
                            // or 1; otherwise left / (left + right), e.g. left 30 and right 10
                            // give 30 / 40 = 0.75.
                            if (leftScoreValue == rightScoreValue) {
                                leftParams.matchConstraintPercentWidth = 0.5F;
                            } else if (leftScoreValue == 0) {
                                leftParams.matchConstraintPercentWidth = 0.0F;
                            } else if (rightScoreValue == 0) {
                                leftParams.matchConstraintPercentWidth = 1.0F;
                            } else {
                                leftParams.matchConstraintPercentWidth = (float) leftScoreValue * 1.0F / (float) (rightScoreValue + leftScoreValue);
                            }

                            // The right bar takes the rest, so the two shares add up to 1; e.g.
                            // 0.75 leaves 0.25.
                            rightParams.matchConstraintPercentWidth = 1 - leftParams.matchConstraintPercentWidth;
                            ((PkBattleBinding) fragment.getBinding()).leftBar.setLayoutParams(leftParams);
                            ((PkBattleBinding) fragment.getBinding()).rightBar.setLayoutParams(rightParams);
                        }
                    }

                    LivePKInfo statusInfo = model.getPkInfo();
                    if (statusInfo != null) {
                        // Only status 2 triggers the result display; other statuses leave the
                        // result icons and animations untouched.
                        if (statusInfo.getStatus() == 2) {
                            LivePKInfo winnerInfo = model.getPkInfo();
                            Long winnerId;
                            if (winnerInfo != null) {
                                winnerId = winnerInfo.getWinnerId();
                            } else {
                                winnerId = null;
                            }

                            // A winnerId of -1 takes the draw branch, where both sides get the
                            // same icon and the draw animation; any other value, null included,
                            // goes to the win or lose branch.
                            if (winnerId == null || winnerId != -1L) {
                                // The left side wins when hint equals the winner id as text, e.g.
                                // hint "42" and winnerId 42; otherwise left gets the lose icon and
                                // animation and right the win.
                                if (Objects.equals(((SettingsViewModel) pkViewModel.getValue()).hint, String.valueOf(winnerId))) {
                                    ((PkBattleBinding) fragment.getBinding()).leftResultIcon.setImageResource(2131231293);
                                    ((PkBattleBinding) fragment.getBinding()).rightResultIcon.setImageResource(2131231289);
                                    PkBattleBinding leftBinding = (PkBattleBinding) fragment.getBinding();
                                    ImageView leftIcon = ((PkBattleBinding) fragment.getBinding()).leftResultIcon;
                                    LivePkFragment.playLottie(leftBinding.leftLottie, "anim/pk_win.json", leftIcon);
                                    PkBattleBinding rightBinding = (PkBattleBinding) fragment.getBinding();
                                    ImageView rightIcon = ((PkBattleBinding) fragment.getBinding()).rightResultIcon;
                                    LivePkFragment.playLottie(rightBinding.rightLottie, "anim/pk_lose.json", rightIcon);
                                } else {
                                    ((PkBattleBinding) fragment.getBinding()).leftResultIcon.setImageResource(2131231289);
                                    ((PkBattleBinding) fragment.getBinding()).rightResultIcon.setImageResource(2131231293);
                                    PkBattleBinding leftBinding = (PkBattleBinding) fragment.getBinding();
                                    ImageView leftIcon = ((PkBattleBinding) fragment.getBinding()).leftResultIcon;
                                    LivePkFragment.playLottie(leftBinding.leftLottie, "anim/pk_lose.json", leftIcon);
                                    PkBattleBinding rightBinding = (PkBattleBinding) fragment.getBinding();
                                    ImageView rightIcon = ((PkBattleBinding) fragment.getBinding()).rightResultIcon;
                                    LivePkFragment.playLottie(rightBinding.rightLottie, "anim/pk_win.json", rightIcon);
                                }
                            } else {
                                ((PkBattleBinding) fragment.getBinding()).leftResultIcon.setImageResource(2131231287);
                                ((PkBattleBinding) fragment.getBinding()).rightResultIcon.setImageResource(2131231287);
                                PkBattleBinding leftBinding = (PkBattleBinding) fragment.getBinding();
                                ImageView leftIcon = ((PkBattleBinding) fragment.getBinding()).leftResultIcon;
                                LivePkFragment.playLottie(leftBinding.leftLottie, "anim/pk_draw.json", leftIcon);
                                PkBattleBinding rightBinding = (PkBattleBinding) fragment.getBinding();
                                ImageView rightIcon = ((PkBattleBinding) fragment.getBinding()).rightResultIcon;
                                LivePkFragment.playLottie(rightBinding.rightLottie, "anim/pk_draw.json", rightIcon);
                            }

                            // Only the anchor of a running live gets the action button. The click passes
                            // through ThrottledClickListener with 3000 ms and lands in mode 1.
                            if (LiveRoomHelper.getInstance().isLive()) {
                                ((PkBattleBinding) fragment.getBinding()).actionButton.setVisibility(View.VISIBLE);
                                ((PkBattleBinding) fragment.getBinding()).actionButton.setOnClickListener(new ThrottledClickListener(new kotlin.jvm.internal.Ref.LongRef(), 3000L, new PkModelUpdateLambda(fragment, 1)));
                            }
                        }
                    }

                    // Stored after every non-null model; this is what stops the countdown and
                    // follow-check launch from repeating on the next update.
                    fragment.livePkModel = model;
                }

                return kUnit;
            }
        }
    }
}

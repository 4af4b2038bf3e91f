/*
 * A Runnable that performs one of many unrelated follow-up actions, chosen by the integer type
 * fixed at construction. The target is cast to whatever class its branch needs, so a type paired
 * with the wrong target fails with ClassCastException when run. Types 0 to 22 each have their own
 * branch, and every other value calls GameJsBridge.onGameLoaded. Branches 3 and 4 take a marked
 * value under a lock and write it out after releasing the lock, while branch 6 commits while still
 * holding its queue's lock. Branches 8 and 11 stop any earlier animation on their view before
 * starting a new one.
 */
package app.ui.animation;

import messaging.ServiceIntentRequest;

import app.gift.GiftPanelFragment;

import app.encode.EncodingSession;

import live.room.ui.EntranceEffectPresenter;
import live.room.ui.AnimationEndHandler;
import live.room.ui.LuckyGiftBannerPresenter;
import live.room.ui.LiveRoomPresenter;
import live.room.ui.ViewHelper;
import live.room.ui.GiftAnimController;
import live.room.ui.AnimatorEndListener;
import live.room.ui.PathAnimationUpdater;

import app.live.room2.LiveRoomFragment;

import live.room.join.JoinMode;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cb.global.view.AutoScrollView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.sysaro.live.helper.window.LiveFloatWindow;
import com.sysaro.live.message.model.RoomUserUpdateNotify;
import com.sysaro.live.view.BaseLiveRoomSwipeView;
import com.sysaro.live.view.LiveRoomInterceptTouchView;
import com.sysaro.main.AppLauncherActivity;
import com.sysaro.person.page.StreamerRecordVideoActivity;
import com.live.cb.game.baishun.js.GameJsBridge;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.camera.PreferenceQueue;

import app.dynamic.details.DynamicLazyProvider;

import app.view.ViewProvider;

import app.profile.edit.OnboardingStepsFragment;

import base.BaseFragment;

import app.person.PersonFragment;

import app.popup.AnchorLevelFragment;

import app.popup.LevelFragment;

import app.ui.binding.ComboPanelBinding;

import app.live.databinding.LiveRoomBinding2;

import binding.CardTabBinding;

import layouts.AvatarBinding;


import pending.PendingEntry;

import app.snapshot.SnapshotHolder;

import store.Dispatcher;

import session.SessionController;

import app.compat.ReflectionCompat;

import util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred actions on the target; the type selects the action. */
public final class DeferredTask implements Runnable {
    /**
     * Untyped on purpose: each branch casts it to the class that branch expects.
     */
    public final Object target;
    /**
     * Values 0 to 22 have their own branch; any other value falls to the default branch.
     */
    public final int type;

    public DeferredTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((com.google.android.material.textfield.b_2) target).t(true);
                return;
            // Reads h's popup state once, then uses the same value for both t and m.
            case 1:
                com.google.android.material.textfield.d_2 dropdownDelegate =
                        (com.google.android.material.textfield.d_2) target;
                boolean isPopupShowing = dropdownDelegate.h.isPopupShowing();
                dropdownDelegate.t(isPopupShowing);
                // m is set after t runs, so it always equals the value last passed to t;
                // FocusListener keeps the same pairing.
                dropdownDelegate.m = isPopupShowing;
                return;
            // Forces a new layout pass on the edit text; this assumes the layout already has an
            // edit text attached.
            case 2:
                ((TextInputLayout) target).getEditText().requestLayout();
                return;
            // The mark on valueRef acts as a dirty flag. Only a run that finds it set writes
            // anything, so a second run before the next change writes nothing.
            case 3:
                PendingEntry pendingEntry = (PendingEntry) target;
                boolean changed;
                String value;
                // Checking, reading and clearing the mark under one lock means no other thread can
                // set a new value between the read and the clear.
                synchronized ((AtomicMarkableReference) pendingEntry.valueRef) {
                    boolean isMarked = ((AtomicMarkableReference) pendingEntry.valueRef).isMarked();
                    if (isMarked) {
                        value = (String) ((AtomicMarkableReference) pendingEntry.valueRef).getReference();
                        ((AtomicMarkableReference) pendingEntry.valueRef).set(value, false);
                        changed = true;
                    } else {
                        value = null;
                        changed = false;
                    }
                }
                // The write happens after the lock is released, so the dispatcher is never called
                // while valueRef is locked.
                if (changed) {
                    ((Dispatcher) pendingEntry.dispatcher).writeValue((String) pendingEntry.key, value);
                    return;
                }
                return;
            // Clears the session's value before anything else, so it ends up null even when there
            // is no marked input to write.
            case 4:
                EncodingSession encodingSession = (EncodingSession) target;
                ((AtomicReference) encodingSession.value).set(null);
                Map map;
                // Locks the session itself rather than the input reference, so this branch also
                // waits on any other code that synchronizes on the session.
                synchronized (encodingSession) {
                    if (((AtomicMarkableReference) encodingSession.input).isMarked()) {
                        // Converts the snapshot to a map while still under the lock, then clears
                        // the mark and keeps the same snapshot as the reference.
                        map = ((SnapshotHolder) ((AtomicMarkableReference) encodingSession.input)
                                        .getReference())
                                .toMap();
                        ((AtomicMarkableReference) encodingSession.input)
                                .set(
                                        (SnapshotHolder)
                                                ((AtomicMarkableReference) encodingSession.input)
                                                        .getReference(),
                                        false);
                    } else {
                        map = null;
                    }
                }
                if (map != null) {
                    // The map is written through the callback's dispatcher under the callback's
                    // key, along with the session's active flag.
                    PendingEntry owner = (PendingEntry) encodingSession.callback;
                    ((Dispatcher) owner.dispatcher)
                            .writeMap((String) owner.key, map, encodingSession.active);
                    return;
                }
                return;
            // Runs a refresh with false as its only argument.
            case 5:
                SessionController sessionController = (SessionController) target;
                Object lock = SessionController.LOCK;
                sessionController.refresh(false);
                return;
            // Rebuilds the whole saved string from the queue on each run instead of appending to
            // it.
            case 6:
                PreferenceQueue preferenceQueue = (PreferenceQueue) target;
                // Holding the queue's lock for the whole loop and commit keeps other code that
                // locks the queue from changing it mid-write.
                synchronized ((ArrayDeque) preferenceQueue.queue) {
                    SharedPreferences.Editor edit = ((SharedPreferences) preferenceQueue.preferences).edit();
                    String str = (String) preferenceQueue.key;
                    StringBuilder sb = new StringBuilder();
                    Iterator<String> it =
                            ((ArrayDeque<String>) preferenceQueue.queue).iterator();
                    // Every entry is followed by the separator, so a queue of a and b with
                    // separator "," is stored as "a,b,", and an empty queue is stored as "".
                    while (it.hasNext()) {
                        sb.append(it.next());
                        sb.append((String) preferenceQueue.separator);
                    }
                    // commit writes synchronously and returns only after the write, while the
                    // queue lock is still held.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            // Logs the intent's action, which prints as "null" when the intent has none, then
            // completes the request.
            case 7:
                ServiceIntentRequest request = (ServiceIntentRequest) target;
                StringBuilder sb2 = new StringBuilder("Service took too long to process intent: ");
                Intent intent = request.intent;
                sb2.append(intent.getAction());
                sb2.append(" finishing.");
                Log.w("FirebaseMessaging", sb2.toString());
                // Completes with null whether or not the intent was ever processed.
                request.completion.complete(null);
                return;
            case 8:
                // Makes the avatar visible (0 is View.VISIBLE), then flies it along a path and
                // shrinks it away.
                GiftAnimController giftAnimController = (GiftAnimController) target;
                ((LiveRoomBinding2) giftAnimController.fragment.getBinding()).avatarImage.setVisibility(0);
                LiveRoomBinding2 liveRoomBinding =
                        (LiveRoomBinding2) giftAnimController.fragment.getBinding();
                DynamicLazyProvider lazyProvider = new DynamicLazyProvider(giftAnimController, 15);
                ShapeableImageView shapeableImageView = liveRoomBinding.avatarImage;
                // A previous run stores its AnimatorSet in the view's tag; cancelling it first
                // stops two animations from moving the same view.
                Object tag = shapeableImageView.getTag();
                if (tag instanceof Animator) {
                    ((Animator) tag).cancel();
                    shapeableImageView.setTag(null);
                }
                // Resets scale and position so a cancelled earlier run cannot leave the view
                // shrunk or displaced at the start.
                shapeableImageView.setScaleX(1.0f);
                shapeableImageView.setScaleY(1.0f);
                shapeableImageView.setX(0.0f);
                shapeableImageView.setY(0.0f);
                // Worked example: with widthPixels 1080, startX 90 px and stepY 360 px, the start
                // is (90, 360), the control point is (1170, 720) and the end is (540 − w/2, 1080),
                // where w is the view's measured width.
                int widthPixels = shapeableImageView.getResources().getDisplayMetrics().widthPixels;
                float startX = DimensionUtils.dpToPx(shapeableImageView.getContext(), 30.0f);
                float stepY = DimensionUtils.dpToPx(shapeableImageView.getContext(), 120.0f);
                PointF startPoint = new PointF(startX, stepY);
                // The control point lies one startX past the right edge of the screen and one
                // stepY below the start.
                PointF controlPoint = new PointF(widthPixels + startX, stepY + stepY);
                // The end centres the view horizontally on the screen, one stepY below the control
                // point.
                PointF endPoint = new PointF((widthPixels / 2.0f) - (shapeableImageView.getMeasuredWidth() / 2.0f), controlPoint.y + stepY);
                AnimatorSet animatorSet = new AnimatorSet();
                ValueAnimator pathAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                // Set on the AnimatorSet, the linear interpolator applies to the child animators
                // as well.
                animatorSet.setInterpolator(new LinearInterpolator());
                // The updater receives the end, control and start points in that order, along with
                // the view it moves.
                pathAnimator.addUpdateListener(new PathAnimationUpdater(endPoint, controlPoint, startPoint, shapeableImageView));
                pathAnimator.setDuration(2500L);
                AnimatorSet scaleOutSet = new AnimatorSet();
                scaleOutSet.setDuration(300L);
                scaleOutSet.playTogether(ObjectAnimator.ofFloat(shapeableImageView, "scaleX", new float[]{1.0f, 0.0f}), ObjectAnimator.ofFloat(shapeableImageView, "scaleY", new float[]{1.0f, 0.0f}));
                scaleOutSet.setDuration(300L);
                // The 2500 ms path plays first, then the 300 ms shrink to zero scale, for 2800 ms
                // in total.
                animatorSet.playSequentially(pathAnimator, scaleOutSet);
                // The end listener holds a DynamicLazyProvider built from the controller with 15.
                animatorSet.addListener(new AnimatorEndListener(lazyProvider, 0));
                animatorSet.start();
                // Saved in the tag so the next run can find and cancel it.
                shapeableImageView.setTag(animatorSet);
                return;
            // Called when one entrance effect finishes: hides the effect view, clears busy, and
            // starts the next queued notify, if any.
            case 9:
                EntranceEffectPresenter entranceEffectPresenter =
                        (EntranceEffectPresenter) target;
                ViewHelper.hide(entranceEffectPresenter.effectView);
                entranceEffectPresenter.busy = false;
                ArrayList arrayList = entranceEffectPresenter.pendingNotifies;
                if (!arrayList.isEmpty()) {
                    // remove(0) takes the oldest pending notify, so queued entrances play one at a
                    // time in arrival order.
                    entranceEffectPresenter.showEntrance((RoomUserUpdateNotify) arrayList.remove(0));
                    return;
                }
                return;
            case 10:
                ((AutoScrollView) target).startAutoScroll();
                return;
            case 11:
                LuckyGiftBannerPresenter luckyGiftBannerPresenter =
                        (LuckyGiftBannerPresenter) target;
                // Loads the animation from a resource id using the fragment's context;
                // requireContext throws if the fragment is not attached.
                Animation loadAnimation = AnimationUtils.loadAnimation(
                        luckyGiftBannerPresenter.fragment.requireContext(), 2130771983);
                new DecelerateInterpolator();
                CardTabBinding cardTabBinding =
                        luckyGiftBannerPresenter.binding;
                // Clears any running animation on the root view first so the new one replaces it
                // instead of overlapping.
                cardTabBinding.getRoot().clearAnimation();
                cardTabBinding.getRoot().setAnimation(loadAnimation);
                // The handler receives both the animation and the presenter, with type 0.
                loadAnimation.setAnimationListener(
                        new AnimationEndHandler(loadAnimation, luckyGiftBannerPresenter, 0));
                loadAnimation.start();
                return;
            // Reports the join to the fragment with the TIME_OUT result.
            case 12:
                ((LiveRoomFragment) target).handleJoinResult(JoinMode.TIME_OUT);
                return;
            case 13:
                ViewProvider view = ((LiveRoomPresenter) target).config;
                // Does nothing when config is null; otherwise detaches its root view from its
                // parent.
                if (view != null) {
                    ViewHelper.removeFromParent((LiveRoomInterceptTouchView) view.root);
                    return;
                }
                return;
            case 14:
                LiveFloatWindow.setup((LiveFloatWindow) target);
                return;
            // Marks that more items can load and turns off the footer's loading indicator.
            case 15:
                BaseLiveRoomSwipeView baseLiveRoomSwipeView = (BaseLiveRoomSwipeView) target;
                baseLiveRoomSwipeView.hasMore = true;
                baseLiveRoomSwipeView.footerView.setLoading(false);
                return;
            case 16:
                AppLauncherActivity.goToLogin((AppLauncherActivity) target);
                return;
            // Restores the avatar image and then its label to full size over 400 ms each.
            case 17:
                AnchorLevelFragment anchorLevelFragment = (AnchorLevelFragment) target;
                AvatarBinding avatarBinding = anchorLevelFragment.binding;
                if (avatarBinding == null) {
                    // Kotlin's lateinit check: the call always throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) avatarBinding.image).animate().scaleX(1.0f).scaleY(1.0f).setDuration(400L).start();
                // The binding is read a second time, so the label check can fail on its own even
                // after the image animation has started.
                AvatarBinding avatarBinding2 = anchorLevelFragment.binding;
                if (avatarBinding2 != null) {
                    ((TextView) avatarBinding2.label).animate().scaleX(1.0f).scaleY(1.0f).setDuration(400L).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Same scale-up as branch 17, for the other level fragment's binding.
            case 18:
                LevelFragment levelFragment = (LevelFragment) target;
                AvatarBinding avatarBinding3 = levelFragment.binding;
                if (avatarBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) avatarBinding3.image).animate().scaleX(1.0f).scaleY(1.0f).setDuration(400L).start();
                AvatarBinding avatarBinding4 = levelFragment.binding;
                if (avatarBinding4 != null) {
                    ((TextView) avatarBinding4.label).animate().scaleX(1.0f).scaleY(1.0f).setDuration(400L).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 19:
                PersonFragment personFragment = (PersonFragment) target;
                int initialIndex = PersonFragment.INITIAL_INDEX;
                Activity activity = personFragment.getActivity();
                // Does nothing when the fragment has no activity; otherwise it needs the window's
                // decor view.
                if (activity != null) {
                    ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                    CardTabBinding cardTabBinding2 = personFragment.featureBinding;
                    if (cardTabBinding2 != null) {
                        // getChildAt(0) is the first laid-out item view of the list and is null
                        // when none is laid out.
                        ReflectionCompat.showRewardGuide(viewGroup, ((RecyclerView) cardTabBinding2.listView).getChildAt(0), true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("featureBinding");
                        throw null;
                    }
                }
                return;
            case 20:
                StreamerRecordVideoActivity.stopActiveRecording((StreamerRecordVideoActivity) target);
                return;
            // Dismisses the onboarding popup.
            case 21:
                BaseFragment popupBaseDialog = (OnboardingStepsFragment) target;
                int defaultFlag = OnboardingStepsFragment.DEFAULT_FLAG;
                popupBaseDialog.dismissPopup();
                return;
            case 22:
                GiftPanelFragment giftPanelFragment = (GiftPanelFragment) target;
                Map mapHolder = GiftPanelFragment.emojiDigitIcons;
                // Skips the fade when the fragment is detached; otherwise it fades the title to
                // transparent over 200 ms.
                if (!giftPanelFragment.isDetached()) {
                    ComboPanelBinding comboPanelBinding = giftPanelFragment.binding;
                    if (comboPanelBinding != null) {
                        // The end listener is a d_2 built with the fragment and 12.
                        comboPanelBinding.titleText.animate().alpha(0.0f).setDuration(200L).setListener(new androidx.appcompat.widget.d_2(giftPanelFragment, 12)).start();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            // Reached for any type outside 0 to 22, not only for 23.
            default:
                GameJsBridge.onGameLoaded((GameJsBridge) target);
                return;
        }
    }
}

/*
 * Runs one of several one-shot reactions to a view's layout, chosen by kind, at a point where
 * measured sizes are known. The constructor pairs kind with a target whose type that kind expects:
 * a PK fragment, an entrance presenter, a task presenter, a swipe view, a push view, a gift panel,
 * or a rank fragment for any other kind. Most branches unregister the listener before doing their
 * work, so they run on the first layout pass only. The gift panel branch keeps the listener and
 * reports a height on every pass.
 */
package app.live.pk;

import live.room.ui.AnimatorEndListener;
import live.room.ui.DelayedRefreshTask;
import live.room.ui.EntranceEffectPresenter;
import live.room.ui.TaskProgressPresenter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.gift.GiftPanelFragment;
import app.live.databinding.PkBattleBinding;
import app.rank.binding.RankFragmentBinding;
import app.rank.poll.RankCategoryFragment;
import app.ui.binding.ComboPanelBinding;
import com.cb.global.route.provider.IRewardGuideHelper;
import com.sysaro.live.view.BaseLiveRoomSwipeView;
import com.sysaro.main.view.LivePushView;
import androidx.lifecycle.LifecycleOwnerKt;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LayoutChangeAction implements View.OnLayoutChangeListener {

    /**
     * Cast in onLayoutChange to the type that kind selects, so a target of the wrong type fails
     * with ClassCastException on the first layout.
     */
    public final Object target;
    /**
     * Values 0 to 5 pick the matching case, and any other value falls through to the rank fragment
     * branch.
     */
    public final int kind;

    public LayoutChangeAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                view.removeOnLayoutChangeListener(this);
                // The side views are pushed off screen by their own measured width, the left one
                // negatively and the right one positively, before they are made visible. They then
                // start hidden and slide in to 0, which needs measured widths from a finished
                // layout.
                LivePkFragment fragment = (LivePkFragment) this.target;
                ((PkBattleBinding) fragment.getBinding()).leftView.setTranslationX(-((PkBattleBinding) fragment.getBinding()).leftView.getMeasuredWidth());
                ((PkBattleBinding) fragment.getBinding()).rightView.setTranslationX(((PkBattleBinding) fragment.getBinding()).rightView.getMeasuredWidth());
                ((PkBattleBinding) fragment.getBinding()).leftView.setVisibility(View.VISIBLE);
                ((PkBattleBinding) fragment.getBinding()).rightView.setVisibility(View.VISIBLE);
                ((PkBattleBinding) fragment.getBinding()).badge.setVisibility(View.VISIBLE);
                ((PkBattleBinding) fragment.getBinding()).background.setVisibility(View.VISIBLE);
                ((PkBattleBinding) fragment.getBinding()).background.setAlpha(1.0f);
                // The timeline has two phases: the slides, badge pop and alphas play together,
                // then the exit set slides both views back out and fades everything.
                AnimatorSet backgroundAnimatorSet = new AnimatorSet();
                ObjectAnimator animatorLeft = ObjectAnimator.ofFloat(((PkBattleBinding) fragment.getBinding()).leftView, "translationX", 0f);
                animatorLeft.setDuration(350L);
                // buckScale is the alpha target of 1.0 for both side views in the first phase.
                float buckScale = 1.0f;
                ObjectAnimator animatiorRight = ObjectAnimator.ofFloat(((PkBattleBinding) fragment.getBinding()).rightView, "translationX", 0f);
                animatiorRight.setDuration(350L);
                // The badge scales from 0 to 1 on both axes over 80 ms after a 270 ms delay. It
                // finishes at 350 ms, together with the 350 ms slides.
                AnimatorSet badgeAnimatorSet = new AnimatorSet();
                ObjectAnimator animationBadgeBack = ObjectAnimator.ofFloat(((PkBattleBinding) fragment.getBinding()).badge, "scaleX", 0.0f, 1.0f);
                ObjectAnimator pointTwo = ObjectAnimator.ofFloat(((PkBattleBinding) fragment.getBinding()).badge, "scaleY", 0.0f, 1.0f);
                badgeAnimatorSet.setDuration(80);
                badgeAnimatorSet.playTogether(animationBadgeBack, pointTwo);
                badgeAnimatorSet.setStartDelay(270L);
                AnimatorSet moveAnimatorSet = new AnimatorSet();
                // Attached to the movement set only, so mode 1 of PkAnimationEndListener fires
                // when the slides and the badge end, before the hold and exit phase.
                moveAnimatorSet.addListener((new PkAnimationEndListener(fragment, 1)));
                moveAnimatorSet.playTogether(animatorLeft, animatiorRight, badgeAnimatorSet);
                // These alpha animators set no duration, so they run for the ObjectAnimator
                // default length.
                ObjectAnimator alphaObserver = ObjectAnimator.ofFloat(((PkBattleBinding) fragment.getBinding()).rightView, "alpha", buckScale);
                ObjectAnimator alphaTwoObserver = ObjectAnimator.ofFloat(((PkBattleBinding) fragment.getBinding()).leftView, "alpha", buckScale);
                backgroundAnimatorSet.playTogether(moveAnimatorSet, alphaObserver, alphaTwoObserver);
                AnimatorSet translationAnimatorSet = new AnimatorSet();
                AnimatorSet displayNameAnimatorSet = new AnimatorSet();
                ObjectAnimator animatiorOne = ObjectAnimator.ofFloat(((PkBattleBinding) fragment.getBinding()).leftView, "translationX", -((PkBattleBinding) fragment.getBinding()).leftView.getMeasuredWidth());
                animatiorOne.setDuration(350L);
                ObjectAnimator animatorTwo = ObjectAnimator.ofFloat(((PkBattleBinding) fragment.getBinding()).rightView, "translationX", ((PkBattleBinding) fragment.getBinding()).rightView.getMeasuredWidth());
                animatorTwo.setDuration(350L);
                // In the sequential set this delay is the hold time, which starts counting after
                // the first phase has fully ended.
                displayNameAnimatorSet.setStartDelay(3000L);
                ObjectAnimator displayNameObserver = ObjectAnimator.ofFloat(((PkBattleBinding) fragment.getBinding()).rightView, "alpha", 0.0f);
                displayNameObserver.setDuration(350L);
                ObjectAnimator diplayNameTwoObserver = ObjectAnimator.ofFloat(((PkBattleBinding) fragment.getBinding()).leftView, "alpha", 0.0f);
                diplayNameTwoObserver.setDuration(350L);
                // The background fades out in 80 ms, well inside the 350 ms slide-out of the side
                // views.
                ObjectAnimator backgroundAnimator = ObjectAnimator.ofFloat(((PkBattleBinding) fragment.getBinding()).background, "alpha", 0.0f);
                backgroundAnimator.setDuration(80L);
                displayNameAnimatorSet.playTogether(animatiorOne, animatorTwo, displayNameObserver, diplayNameTwoObserver, backgroundAnimator);
                translationAnimatorSet.playSequentially(backgroundAnimatorSet, displayNameAnimatorSet);
                translationAnimatorSet.start();
                break;
            }
            case 1: {
                // The entrance banner starts at translation 0, reaches 80% of the screen width to
                // the left in 500 ms, drifts to a full screen width over 2000 ms, then leaves by
                // its own width in 500 ms. For example, a 1080 px screen and a 400 px view give
                // -864, -1080 and -1480.
                EntranceEffectPresenter presenter = (EntranceEffectPresenter) target;
                view.removeOnLayoutChangeListener(this);
                presenter.entranceView.setVisibility(View.VISIBLE);
                View entranceView = presenter.entranceView;
                int entranceMeasureWidth = entranceView.getMeasuredWidth();
                int screenWidth = entranceView.getResources().getDisplayMetrics().widthPixels;
                entranceView.setTranslationX(0f);
                AnimatorSet animatorSet = new AnimatorSet();
                ValueAnimator firstValueAnimator = ObjectAnimator.ofFloat(entranceView, "translationX", 0.8f * -screenWidth);
                firstValueAnimator.setDuration(500);
                ValueAnimator secondValueAnimator = ObjectAnimator.ofFloat(entranceView, "translationX", -((float) screenWidth));
                secondValueAnimator.setDuration(2000);
                ValueAnimator lastValueAnimator = ObjectAnimator.ofFloat(entranceView, "translationX", (-screenWidth) - entranceMeasureWidth);
                lastValueAnimator.setDuration(500);
                // An interpolator set on an AnimatorSet is applied to each child, so every leg
                // moves at constant speed.
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.playSequentially(firstValueAnimator, secondValueAnimator, lastValueAnimator);
                animatorSet.addListener(new AnimatorEndListener(presenter, 1));
                animatorSet.start();
                // The running set is stored on the presenter after start, and AnimatorEndListener
                // mode 1 is its completion hook.
                presenter.animatorSet = animatorSet;
                break;
            }
            case 2: {
                TaskProgressPresenter taskPresenter = (TaskProgressPresenter) target;
                view.removeOnLayoutChangeListener(this);
                // The reward guide is built on the panel root, which the cast requires to be a
                // ConstraintLayout. The helper comes from ARouter and the result is stored on the
                // presenter.
                taskPresenter.popupWindow = ((IRewardGuideHelper) ARouter.getInstance().navigation(IRewardGuideHelper.class)).createRewardGuide((androidx.constraintlayout.widget.ConstraintLayout) taskPresenter.binding.getRoot());
                // Launched in the fragment's lifecycle scope, so the refresh job is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(taskPresenter.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRefreshTask(taskPresenter, null));
                break;
            }
            case 3: {
                BaseLiveRoomSwipeView baseSwipeView = (BaseLiveRoomSwipeView) target;
                view.removeOnLayoutChangeListener(this);
                // Deferred to the first layout because centring depends on the view's laid-out
                // size.
                baseSwipeView.scrollToCenter(false);
                break;
            }
            case 4: {
                view.removeOnLayoutChangeListener(this);
                LivePushView linearLayout = (LivePushView) target;
                // getHeight is non-zero only after layout. A 200 px view starts at -200, one full
                // height above its place, and slides down to 0 over 1000 ms.
                linearLayout.setTranslationY(-linearLayout.getHeight());
                linearLayout.animate().translationY(0f).setDuration(1000L).setListener(new androidx.appcompat.widget.d_2(linearLayout, 11)).start();
                break;
            }
            case 5: {
                GiftPanelFragment giftPanel = (GiftPanelFragment) target;
                // Unlike the other branches this one leaves the listener registered, so panelFlow
                // gets the shape container height after every layout. Nothing happens while
                // panelFlow is null.
                Function1 function1 = giftPanel.panelFlow;
                if (function1 != null) {
                    ComboPanelBinding binding = giftPanel.binding;
                    // An unset binding throws an uninitialized-property exception instead of
                    // reporting a height.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    function1.invoke(binding.shapeContainer.getHeight());
                    break;
                }
                break;
            }
            default: {
                // The bottom padding becomes the observed view's measured height, for example 160
                // px, and the other three sides are reset to 0.
                RankCategoryFragment rankFragment = (RankCategoryFragment) target;
                view.removeOnLayoutChangeListener(this);
                ((RankFragmentBinding) rankFragment.getBinding()).content.setPadding(0, 0, 0, view.getMeasuredHeight());
                break;
            }
        }
    }
}

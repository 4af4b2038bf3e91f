package androidx.appcompat.widget;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.httpworker.response.product.LuckyGiftResult;

import app.gift.GiftPanelFragment;
import app.popup.AnchorLevelFragment;
import app.popup.LevelFragment;

/**
 * Animator listener shared by several screens; kind picks what happens when the animation ends
 * and fixes the type of target (a mismatched pair throws ClassCastException).
 * 7: runs target, a Runnable. 8: target, the room's LiveRoomFragment, puts the like button back
 * to idle. 9 and 10: the level sheets swap the finished level animation for the static badge.
 * 11: target, a view that slid in, drops the listener so later animations of it do not call
 * back here. 12: the gift panel's lucky-result text has faded out, so the next queued result,
 * if any, is shown.
 */
public final class d_2 implements Animator.AnimatorListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Object target = this.target;
        switch (this.kind) {
            case 7:
                ((Runnable) target).run();
                return;
            case 8:
                ((app.live.room2.LiveRoomFragment) target).resetLikeButton();
                return;
            case 9: {
                AnchorLevelFragment fragment = (AnchorLevelFragment) target;
                if (fragment.binding != null) {
                    ((LottieAnimationView) fragment.binding.levelAnimation).setVisibility(View.INVISIBLE);
                    ((ImageView) fragment.binding.badgeImage).setVisibility(View.VISIBLE);
                }
                return;
            }
            case 10: {
                LevelFragment fragment = (LevelFragment) target;
                if (fragment.binding != null) {
                    ((LottieAnimationView) fragment.binding.primaryView).setVisibility(View.INVISIBLE);
                    ((ImageView) fragment.binding.imageView).setVisibility(View.VISIBLE);
                }
                return;
            }
            case 11:
                ((View) target).animate().setListener(null);
                return;
            default: {
                // 12
                GiftPanelFragment fragment = (GiftPanelFragment) target;
                fragment.isAnimating = false;
                if (!fragment.pendingResults.isEmpty() && !fragment.isDetached()) {
                    GiftPanelFragment.showLuckyResult(fragment, (LuckyGiftResult) fragment.pendingResults.remove(0));
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}

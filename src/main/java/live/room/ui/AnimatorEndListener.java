package live.room.ui;

import android.animation.Animator;

import com.sysaro.live.message.model.RoomUserUpdateNotify;

import java.util.ArrayList;

import app.gift.FirstRechargeDialog;
import app.live.databinding.LiveRoomBinding2;
import app.popup.RechargeSuccessFragment;
import kotlin.jvm.functions.Function0;

/**
 * One listener serving several targets. kind decides the cast of target, so a mismatched pair
 * throws ClassCastException.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    public AnimatorEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignored because Animator.cancel() also calls onAnimationEnd, which does the cleanup.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Function0 callback = (Function0) target;
                callback.invoke();
                break;
            case 1:
                EntranceEffectPresenter presenter = (EntranceEffectPresenter) target;
                ViewHelper.hide(((LiveRoomBinding2) presenter.component.getBinding()).contentLayout);
                // Only an active presenter clears isShowing and starts the next queued entrance,
                // oldest first.
                if (presenter.isActive) {
                    presenter.isShowing = false;
                    ArrayList queue = presenter.showQueue;
                    if (!queue.isEmpty()) {
                        Object removed = queue.remove(0);
                        presenter.showEntrance((RoomUserUpdateNotify) removed);
                    }
                }
                break;
            case 2:
                RechargeSuccessFragment fragment = (RechargeSuccessFragment) target;
                fragment.getBinding().pagView.setVisibility(0);
                fragment.getBinding().textView.setVisibility(0);
                fragment.getBinding().imageView.setVisibility(0);
                break;
            // Any kind other than 0–2 is treated as the dialog. The flag is cleared before
            // finishAnimation runs.
            default:
                FirstRechargeDialog dialog = (FirstRechargeDialog) target;
                dialog.isAnimating = false;
                FirstRechargeDialog.finishAnimation(dialog);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}

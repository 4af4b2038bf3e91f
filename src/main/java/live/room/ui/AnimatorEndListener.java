package live.room.ui;

import android.animation.Animator;
import android.view.View;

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
                ViewHelper.hide(((LiveRoomBinding2) presenter.fragment.getBinding()).contentLayout);
                // Only an active presenter clears isShowing and starts the next queued entrance,
                // oldest first.
                if (presenter.pending) {
                    presenter.busy = false;
                    ArrayList queue = presenter.pendingNotifies;
                    if (!queue.isEmpty()) {
                        Object removed = queue.remove(0);
                        presenter.showEntrance((RoomUserUpdateNotify) removed);
                    }
                }
                break;
            case 2:
                RechargeSuccessFragment fragment = (RechargeSuccessFragment) target;
                // The recharge popup's binding (kind 10): its light PAG (fourth), its text (fifth)
                // and its close button show once the avatar has popped in.
                ((View) fragment.getBinding().fourth).setVisibility(0);
                ((View) fragment.getBinding().fifth).setVisibility(0);
                ((View) fragment.getBinding().closeButton).setVisibility(0);
                break;
            // Any kind other than 0–2 is treated as the dialog. The flag is cleared before the
            // sheet is dismissed.
            default:
                FirstRechargeDialog dialog = (FirstRechargeDialog) target;
                dialog.animating = false;
                FirstRechargeDialog.callSuperDismissSheet(dialog);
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

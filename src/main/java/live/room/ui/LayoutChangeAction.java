/*
 * Runs one deferred action the first time a view reports a layout pass, with the kind choosing the
 * action and the two objects holding its inputs. Each branch unregisters the listener first, so
 * the action fires once even though layout passes repeat. Kind 0 posts a gift animation event that
 * carries the laid-out gift icon view. Kind 1 starts a bullet-time banner sliding across the
 * screen, and other kinds slide a push view up out of sight.
 */
package live.room.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.sysaro.live.model.GiftAnimItemModel;
import com.sysaro.live.view.LiveChestBulletTimeView;
import com.sysaro.main.view.LivePushView;

import bullettime.BulletTimeListener;
import app.flow.EventBus;
import app.live.anim.LiveAnimatorUpdateListener;
import app.live.databinding.GiftItemHolder;
import app.transition.AnimatorEndListener;
import layouts.AvatarBinding;
import event.GiftAnimationEvent;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LayoutChangeAction implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public LayoutChangeAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i8, int i9, int i10, int i11, int i12, int i13, int i14) {
        switch (this.kind) {
            case 0:
                view.removeOnLayoutChangeListener(this);
                MutableSharedFlow sharedFlow = EventBus.sharedFlow;
                GiftAnimItemModel giftAnimItemModel = (GiftAnimItemModel) this.primary;
                EventBus.post(new GiftAnimationEvent(giftAnimItemModel.getGiftItemInfo(), ((GiftItemHolder) this.secondary).giftIconView, giftAnimItemModel.getLocal()));
                break;
            case 1:
                view.removeOnLayoutChangeListener(this);
                AvatarBinding avatarBinding = (AvatarBinding) this.primary;
                // The avatar row is made visible as the slide starts, once the banner has a
                // measured width to animate with.
                avatarBinding.getRoot().setVisibility(0);
                int measuredWidth = view.getMeasuredWidth();
                int widthPixels = view.getResources().getDisplayMetrics().widthPixels;
                // Starts the banner one fifth of the screen height down, so a 2400-pixel-tall
                // screen puts it at 480.
                view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels / 5.0f);
                view.setTranslationX(0.0f);
                LiveChestBulletTimeView liveChestBulletTimeView = (LiveChestBulletTimeView) this.secondary;
                // Duration is travel distance over speed, with the * 1000 before the division.
                // E.g. 1080 + 200 at speed 320 gives 4000 ms, and 1300 at 320 gives 4062. A
                // speed of 0 throws.
                long duration = (long) (widthPixels + measuredWidth) * 1000 / liveChestBulletTimeView.speed;
                AnimatorSet animatorSet = new AnimatorSet();
                // The end value moves the view left by the screen width plus its own width, so it
                // ends fully past the left edge. With 1080 + 200 it ends at -1280.
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, "translationX", new float[]{(float) -widthPixels - measuredWidth});
                objectAnimatorOfFloat.setDuration(duration);
                // Linear timing keeps the speed constant, which the distance-over-speed duration
                // relies on.
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.playSequentially(objectAnimatorOfFloat);
                animatorSet.addListener(new BulletTimeListener(liveChestBulletTimeView, avatarBinding));
                objectAnimatorOfFloat.addUpdateListener(new LiveAnimatorUpdateListener(1, liveChestBulletTimeView, view));
                animatorSet.start();
                break;
            default:
                view.removeOnLayoutChangeListener(this);
                LivePushView livePushView = (LivePushView) this.primary;
                // Slides the push view up by its own height over one second and hands the callback
                // to the end listener.
                livePushView.animate().translationY(-(float) livePushView.getHeight()).setDuration(1000L).setListener(new AnimatorEndListener(livePushView, 3, (Function0) this.secondary)).start();
                break;
        }
    }
}

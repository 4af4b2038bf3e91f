/*
 * Handles frame updates for three animations, picked by kind. Kind 1 releases the next queued
 * chest grab message on a bullet-time view once a moving view has slid far enough. Kind 2 copies
 * an animated float translation to a view and to a throw icon view. Any other kind writes an
 * animated integer into a PK score field and passes the whole score to the fragment's handler.
 */
package app.live.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.sysaro.live.message.model.ChestGrabUserMsg;
import com.sysaro.live.view.LiveChestBulletTimeView;
import com.sysaro.live.view.ThrowIconView;

import util.DimensionUtils;
import pk.PermissionHandler;
import model.PkScore;
import pk.PkFragment;
import pk.PkScoreType;

public final class LiveAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object owner;
   public final Object extra;

   public LiveAnimatorUpdateListener(int kind, Object owner, Object extra) {
      this.kind = kind;
      this.owner = owner;
      this.extra = extra;
   }

   public LiveAnimatorUpdateListener(View view, ThrowIconView iconView) {
      this.kind = 2;
      this.extra = view;
      this.owner = iconView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int type = this.kind;
      Object target = this.extra;
      Object source = this.owner;
      switch(type) {
      case 1:
         LiveChestBulletTimeView bulletView = (LiveChestBulletTimeView)source;
         // A message is released only once the view has moved past its width plus 20 dp, in either
         // direction, because the absolute value is compared; with a width of 300 px and dpToPx
         // giving 60 px, the translation must exceed 360 px.
         if (!bulletView.pendingMessages.isEmpty()) {
            View movingView = (View)target;
            float offset = Math.abs(movingView.getTranslationX());
            int width = movingView.getWidth();
            if (offset > (float)(width + DimensionUtils.dpToPx(20, bulletView.getContext()))) {
               bulletView.showMessage((ChestGrabUserMsg)bulletView.pendingMessages.remove(0));
            }
         }
         break;
      case 2:
         float translation = (Float)animator.getAnimatedValue();
         ((View)target).setTranslationX(translation);
         ((ThrowIconView)this.owner).setViewTranslationX(translation);
         break;
      default:
         PkFragment fragment = (PkFragment)source;
         PkScoreType scoreType = (PkScoreType)target;
         int value = (Integer)animator.getAnimatedValue();
         // Ordinal 0 sets the host score, 1 the guest score and 2 the bonus. Other ordinals change
         // no field, but the handler still receives the score.
         switch(scoreType.ordinal()) {
         case 0:
            fragment.score.hostScore = value;
            break;
         case 1:
            fragment.score.guestScore = value;
            break;
         case 2:
            fragment.score.bonus = value;
         }

         PkScore score = fragment.score;
         PermissionHandler handler = fragment.handler;
         if (handler != null) {
            handler.updateScore(score);
         }
      }

   }
}

/*
 * Reacts only to the end of a PAG image animation by posting DeferredTask kind 9 for the host
 * presenter onto the UI thread; start, repeat, update and cancel do nothing.
 */
package live.room.ui;

import android.app.Activity;

import org.libpag.PAGImageView;

import app.ui.animation.DeferredTask;

public final class ChestAnimationEndListener implements PAGImageView.PAGImageViewListener {
   public final EntranceEffectPresenter host;

   public ChestAnimationEndListener(EntranceEffectPresenter host) {
      this.host = host;
   }

   @Override
   public final void onAnimationCancel(PAGImageView view) {
   }

   @Override
   public final void onAnimationEnd(PAGImageView view) {
      LivePanelPresenter presenter = this.host;
      Activity activity = presenter.fragment.getActivity();
      // A detached fragment has no activity, so the task is skipped.
      if (activity != null) {
         DeferredTask task = new DeferredTask(presenter, 9);
         activity.runOnUiThread(task);
      }
   }

   @Override
   public final void onAnimationRepeat(PAGImageView view) {
   }

   @Override
   public final void onAnimationStart(PAGImageView view) {
   }

   @Override
   public final void onAnimationUpdate(PAGImageView view) {
   }
}

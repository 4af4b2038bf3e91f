package app.recycler.layout;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutAfterAnimation implements Runnable {
   public final ItemRemovalObserver observer;
   public final RecyclerView recyclerView;

   public LayoutAfterAnimation(ItemRemovalObserver observer, RecyclerView recyclerView) {
      this.observer = observer;
      this.recyclerView = recyclerView;
   }

   @Override
   public final void run() {
      // The pending flag is cleared right before every requestLayout call. In the queued branch it
      // stays set, and the listener receives this runnable.
      if (this.recyclerView.getItemAnimator() != null) {
         RecyclerView.ItemAnimator itemAnimator = this.recyclerView.getItemAnimator();
         // The listener is built on every run; isRunning adds it to the animator only while animations run.
         AnimationFinishListener listener = new AnimationFinishListener(this);
         if (!itemAnimator.isRunning(listener)) {
            // Cleared before the request, so the flag already reads false when the new layout
            // happens.
            this.observer.layoutPending = false;

            this.observer.layoutManager.requestLayout();
         } else {
            // isRunning queued the listener: it lays out again when the running animations end.
         }
      } else {
         this.observer.layoutPending = false;

         this.observer.layoutManager.requestLayout();
      }

   }
}

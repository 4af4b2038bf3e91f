package app.recycler.layout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;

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
         j0_2 itemAnimator = this.recyclerView.getItemAnimator();
         // The listener is built on every run but is only used when it is added to itemAnimator.b.
         AnimationFinishListener listener = new AnimationFinishListener(this);
         if (!itemAnimator.f()) {
            // Cleared before the request, so the flag already reads false when the new layout
            // happens.
            this.observer.layoutPending = false;

            this.observer.layoutManager.requestLayout();
         } else {
            // Wait for the running animations before laying out again
            itemAnimator.b.add(listener);
         }
      } else {
         this.observer.layoutPending = false;

         this.observer.layoutManager.requestLayout();
      }

   }
}

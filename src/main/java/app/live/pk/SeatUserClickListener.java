package app.live.pk;

import launch.CoroutineLauncher;
import ui.listener.ViewActionListener;
import scope.LifecycleScopes;

import android.view.View;

import com.cb.httpworker.response.live.SeatUserModel;

/**
 * kind picks the action: 0 requests a video chat, 1 rejects one, and any other value disconnects.
 * The coroutine runs in the fragment's lifecycle scope.
 */
public final class SeatUserClickListener implements ViewActionListener {
   public final int kind;
   public final PkSeatListFragment fragment;

   public SeatUserClickListener(PkSeatListFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onViewAction(View view, int position, Object data) {
      // Every branch does the same thing. data must be a SeatUserModel, or the cast throws
      // ClassCastException.
      switch (kind) {
      case 0:
         dispatchSeatUser((SeatUserModel) data);
         return;
      case 1:
         dispatchSeatUser((SeatUserModel) data);
         return;
      default:
         dispatchSeatUser((SeatUserModel) data);
         return;
      }
   }

   public final void dispatchSeatUser(SeatUserModel seatUserModel) {
      int kind = this.kind;
      PkSeatListFragment fragment = this.fragment;
      switch (kind) {
      case 0:
         CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(fragment), null, new SeatVideoChatRequest(fragment, seatUserModel, null), 3);
         return;
      case 1:
         CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(fragment), null, new SeatVideoChatReject(fragment, seatUserModel, null), 3);
         return;
      default:
         CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(fragment), null, new SeatDisconnect(fragment, seatUserModel, null), 3);
         return;
      }
   }
}

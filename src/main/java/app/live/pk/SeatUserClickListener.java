/*
 * Turns a click on a seat user into a coroutine in the fragment's lifecycle scope. Kind 0 launches
 * SeatVideoChatRequest, kind 1 launches SeatVideoChatReject, and any other kind launches
 * SeatDisconnect. Each coroutine receives the fragment and the clicked SeatUserModel.
 */
package app.live.pk;

import ui.listener.ViewActionListener;

import android.view.View;

import com.cb.httpworker.response.live.SeatUserModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SeatUserClickListener implements ViewActionListener {
   public final int kind;
   public final PkSeatListFragment fragment;

   public SeatUserClickListener(PkSeatListFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onViewAction(View view, int position, Object data) {
      // Every branch does the same cast and call, so kind takes effect only in dispatchSeatUser.
      // The view and position are ignored, and non-SeatUserModel data throws ClassCastException.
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

   /**
    * Each call starts a separate coroutine, so two quick clicks launch two requests. All of them
    * are cancelled if the fragment's lifecycle is destroyed before they finish.
    */
   public final void dispatchSeatUser(SeatUserModel seatUserModel) {
      int kind = this.kind;
      PkSeatListFragment fragment = this.fragment;
      switch (kind) {
      case 0:
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeatVideoChatRequest(fragment, seatUserModel, null));
         return;
      case 1:
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeatVideoChatReject(fragment, seatUserModel, null));
         return;
      default:
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeatDisconnect(fragment, seatUserModel, null));
         return;
      }
   }
}

/*
 * Responds to a click on a seat's mic control. Unless the seat user's mic_enabled value is 2, it
 * launches SeatMicUnlock in the fragment's lifecycle scope, passing the fragment, the seat user
 * and the adapter, so the work ends when that lifecycle is destroyed.
 */
package app.live.pk;

import app.live.adapter.SeatAdapter;
import ui.listener.ViewActionListener;

import android.view.View;

import com.cb.httpworker.response.live.SeatUserModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MicToggleListener implements ViewActionListener {
   public final PkSeatListFragment fragment;
   public final SeatAdapter adapter;

   public MicToggleListener(PkSeatListFragment fragment, SeatAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final void onViewAction(View view, int position, Object data) {
      // data is cast without a check: a non-SeatUserModel item throws ClassCastException, and a
      // null item throws NullPointerException at the mic check.
      SeatUserModel model = (SeatUserModel) data;
      if (model.getMic_enabled() != 2) {
         PkSeatListFragment fragment = this.fragment;
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeatMicUnlock(fragment, model, adapter, null));
      }
   }
}

/*
 * Handles three steps of the video-chat entry point, picked by kind. Kind 0 receives a waiting
 * count and updates the bottom-bar badge. Kind 1 handles a tap on the video call button, records
 * it and branches on the presenter's mode. Any other kind receives the permission result that kind
 * 1 asks for and routes the viewer by seat state. Each invocation returns Unit.
 */
package live.room.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cb.global.view.CBTextView;

import java.lang.reflect.Field;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.EventTracker;
import app.beauty.WaitingListFragment;
import org.greenrobot.eventbus.EventBus;
import app.live.databinding.LiveRoomBinding2;
import event.ClickSeatEvent;
import app.events2.AppHolder;
import app.flow.PermissionUtils;
import app.flow.ToastUtils;
import app.scene.SeatState;
import app.live.pk.PkTipDialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VideoCallClickHandler extends Lambda implements Function1 {
   /**
    * With 0 the argument is a badge count and with 1 a tapped view; any other value treats the
    * argument as a Boolean permission result.
    */
   public final int kind;
   public final VideoChatPresenter presenter;

   public VideoCallClickHandler(VideoChatPresenter presenter, int kind) {
      super(1);
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit;
      switch(this.kind) {
      case 0:
         // The argument must be an Integer; the cast fails for any other type.
         int count = (Integer)arg;
         VideoChatPresenter badgePresenter = this.presenter;
         // The badge changes only for the anchor. A count of zero or less hides it.
         if (badgePresenter.isAnchorMode()) {
            // A count of 3 sets the text "3", and the text is set before the badge is made
            // visible.
            if (count <= 0) {
               ViewHelper.hide((CBTextView)((LiveRoomBinding2)badgePresenter.fragment.getBinding()).bottomBar.badgeText);
            } else {
               ((CBTextView)((LiveRoomBinding2)badgePresenter.fragment.getBinding()).bottomBar.badgeText).setText(String.valueOf(count));
               ((CBTextView)((LiveRoomBinding2)badgePresenter.fragment.getBinding()).bottomBar.badgeText).setVisibility(View.VISIBLE);
            }
         }

         unit = Unit.INSTANCE;
         return unit;
      case 1:
         View clickedView = (View)arg;
         VideoChatPresenter clickPresenter = this.presenter;
         // The event carries one time entry, the current epoch milliseconds, passed through
         // withRoomParams of the app holder.
         EventTracker.trackEventWithParams("video_call_click", AppHolder.getInstance().withRoomParams(Collections.singletonMap("time", System.currentTimeMillis())));
         boolean anchor = clickPresenter.isAnchorMode();
         Fragment clickHost = clickPresenter.fragment;
         // For the anchor, the waiting list opens. During a PK (active), a toast is shown.
         // Otherwise permissions are requested, and the result comes back to a kind 2 instance of
         // this class.
         if (anchor) {
            WaitingListFragment waitingList = new WaitingListFragment();
            waitingList.showDialog(clickHost.getChildFragmentManager(), (String)null);
         } else if (clickPresenter.active) {
            ToastUtils.showToastCharSequence(clickHost.requireContext(), ViewHelper.resolveI18nString("pk_cant_video_chat_toast", "pk_cant_video_chat_toast"));
         } else {
            PermissionUtils.requestPermissions(new VideoCallClickHandler(clickPresenter, 2), clickHost);
         }

         unit = Unit.INSTANCE;
         return unit;
      default:
         // The argument must be a Boolean; the cast fails for any other type.
         boolean granted = (Boolean)arg;
         VideoChatPresenter seatPresenter = this.presenter;
         // A denied permission does nothing.
         if (granted) {
            Object seatState = seatPresenter.getRoomViewModel().state.getValue();
            Fragment seatHost = seatPresenter.fragment;
            // Applying shows the PK tip dialog, being on a seat posts ClickSeatEvent on the
            // default EventBus, and any other state launches VideoChatApplyContinuation in the
            // fragment's lifecycle scope, so it stops with the fragment.
            if (seatState == SeatState.APPLYING) {
               PkTipDialogFragment tipDialog = new PkTipDialogFragment();
               tipDialog.showDialog(seatHost.getChildFragmentManager(), (String)null);
            } else if (seatPresenter.getRoomViewModel().state.getValue() == SeatState.ON_SEAT) {
               EventBus.getDefault().post(ClickSeatEvent.INSTANCE);
            } else {
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(seatHost), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoChatApplyContinuation(seatPresenter, null));
            }
         }

         unit = Unit.INSTANCE;
         return unit;
      }
   }
}

/*
 * Lifecycle observer that routes each seat list update to one of the float window's two seat
 * containers: position 0 fills the left container and any other position the right. The update is
 * applied only when the stored context is a FragmentActivity, because updateSeatFragment takes
 * one.
 */
package live;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.cb.httpworker.response.room.SeatListModel;
import com.sysaro.live.R;
import com.sysaro.live.helper.window.LiveFloatWindow;

public final class SeatObserver implements Observer {

  public final int position;
  public final Context context;
  public final LiveFloatWindow floatWindow;

  public SeatObserver(Context context, LiveFloatWindow floatWindow, int position) {
    this.position = position;
    this.context = context;
    this.floatWindow = floatWindow;
  }

  @Override
  public void onChanged(Object o) {
    int position = this.position;
    LiveFloatWindow win = this.floatWindow;
    Context context = this.context;
    // Assumes every emitted value is a SeatListModel; any other type makes this cast throw.
    SeatListModel seatListModel = (SeatListModel) o;
    switch (position) {
      case 0:
        {
          int mode = LiveFloatWindow.DEFAULT_MODE;
          // When the context is not a FragmentActivity, the update is dropped without error.
          if (context instanceof FragmentActivity) {
            win.updateSeatFragment(
                (FragmentActivity) context,
                R.id.fl_seat_container_left,
                seatListModel
            );
          }
          break;
        }

      // Any position other than 0, for example 1 or -1, goes to the right container.
      default:
        {
          int mode = LiveFloatWindow.DEFAULT_MODE;
          if (context instanceof FragmentActivity) {
            win.updateSeatFragment(
                (FragmentActivity) context,
                R.id.fl_seat_container_right,
                seatListModel
            );
          }
          break;
        }
    }
  }
}

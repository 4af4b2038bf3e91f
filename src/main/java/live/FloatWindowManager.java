package live;

import java.util.Map;
import java.util.LinkedHashMap;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sysaro.live.R;
import com.sysaro.live.helper.window.LiveFloatWindow;

import app.live.room.LiveRoomHelper;
import app.events2.AppHolder;
import app.signal.StreamService;


import fragments.StringUtils;
import androidx.fragment.app.FragmentTransaction;

public final class FloatWindowManager {

  public final Map windows = new LinkedHashMap();
  public FeedWrapper feedWrapper;
  public Integer lastX;
  public Integer lastY;
  public StreamService mediaHolder;

  /**
   * Does nothing unless the map holds the activity; a key mapped to null is removed and nothing
   * else happens.
   */
  public final void removeWindow(Activity activity) {
    if (windows.containsKey(activity)) {
      LiveFloatWindow liveFloatWindow = (LiveFloatWindow) windows.remove(activity);
      if (liveFloatWindow == null) {
        return;
      }
      ViewGroup windowDecorView = (ViewGroup) activity.getWindow().getDecorView();

      // Saves the position before the view leaves the tree, truncated to whole pixels, e.g. 120.7
      // becomes 120.
      lastX = (int) liveFloatWindow.getX();
      lastY = (int) liveFloatWindow.getY();

      // Removes the view without requesting a new layout pass.
      windowDecorView.removeViewInLayout(liveFloatWindow);


      // The window's context must be a FragmentActivity; seat fragments are found in its fragment
      // manager, not through the activity argument.
      FragmentActivity viewContext = (FragmentActivity) liveFloatWindow.getContext();
      Fragment leftSeatFragment = viewContext.getSupportFragmentManager().findFragmentById(R.id.fl_seat_container_left);
      Fragment rightSeatFragment = viewContext.getSupportFragmentManager().findFragmentById(R.id.fl_seat_container_right);
      // Observers are unregistered only when at least one seat fragment exists; otherwise the
      // window stays registered.
      if (leftSeatFragment != null || rightSeatFragment != null) {
        FragmentManager fragmentManager = viewContext.getSupportFragmentManager();

        FragmentTransaction transaction = StringUtils.beginTransaction(fragmentManager, fragmentManager);
        if (leftSeatFragment != null) {
          transaction.remove(leftSeatFragment);
        }
        if (rightSeatFragment != null) {
          transaction.remove(rightSeatFragment);
        }
        transaction.commitAllowingStateLoss();

        // Throws NullPointerException here if the companion is null.
        LiveRoomHelper.defaultConfig.getClass();
        AppHolder.getInstance().primarySeatData.removeObserver(liveFloatWindow.statusObserver);
        AppHolder.getInstance().secondarySeatData.removeObserver(liveFloatWindow.audienceObserver);
      }
    }
  }

}

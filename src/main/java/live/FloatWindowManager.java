package live;

import java.util.Map;
import java.util.LinkedHashMap;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sysaro.live.R;
import com.sysaro.live.helper.window.LiveFloatWindow;

import app.live.room.LiveRoomHelper;
import app.events2.AppHolder;
import app.signal.StreamService;
import app.home.feed.ViewActionHandler;
import app.live.pk.ActionHandler;
import com.sysaro.live.LiveActivity;
import live.room.ui.ViewHelper;
import util.DimensionUtils;
import java.util.ArrayList;


import fragments.StringUtils;
import androidx.fragment.app.FragmentTransaction;

/**
 * The float window of the room a viewer keeps watching after leaving its screen: the room (and the
 * rooms around it) is handed over with {@link #show}; each screen of the app that then resumes
 * gets a {@link LiveFloatWindow} over it, playing the room, until the room is left or its screen
 * comes back. Tapping the window returns to the room; its close button leaves it.
 */
public final class FloatWindowManager implements Application.ActivityLifecycleCallbacks {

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

  /** Hands the room being watched over to the float window (shown from the next screen on). */
  public final void show(Activity from, FeedWrapper room) {
    feedWrapper = room;
    mediaHolder = AppHolder.getInstance().getStreamService();
    Application application = from.getApplication();
    application.unregisterActivityLifecycleCallbacks(this);
    application.registerActivityLifecycleCallbacks(this);
  }

  /** No float window any more: the room was left, or its screen is open again. */
  public final void dismiss() {
    feedWrapper = null;
    for (Object activity : new ArrayList(windows.keySet())) {
      removeWindow((Activity) activity);
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    if (activity instanceof LiveActivity) {
      dismiss();
      return;
    }
    if (feedWrapper == null || windows.containsKey(activity)) {
      return;
    }
    LiveFloatWindow window = new LiveFloatWindow(activity);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
    // Where the user left it on the last screen, else at the right edge under the top bar.
    params.leftMargin = lastX != null ? lastX : activity.getResources().getDisplayMetrics().widthPixels - DimensionUtils.dpToPx(92, activity);
    params.topMargin = lastY != null ? lastY : DimensionUtils.dpToPx(96, activity);
    ((ViewGroup) activity.getWindow().getDecorView()).addView(window, params);
    windows.put(activity, window);
    ViewHelper.setThrottledClickListener(window, new ViewActionHandler(this, 23));
    ViewHelper.setThrottledClickListener(window.findViewById(R.id.float_close), new ActionHandler(7, activity, window));
    if (mediaHolder != null) {
      mediaHolder.setPreview(window.getBinding().playerView);
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    removeWindow(activity);
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
  }

  @Override
  public final void onActivityStopped(Activity activity) {
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
  }
}

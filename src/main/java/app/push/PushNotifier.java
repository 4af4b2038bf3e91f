package app.push;

import com.cb.global.notify.LiveRoomPushNotify;
import com.sysaro.main.MainActivity;

import java.util.ArrayList;

import notice.LiveRoomPushHelper;

/**
 * The in-app "followed anchor is live" cards of MainActivity: queue holds the pushes still waiting
 * to be shown, isShowing whether a card is up.
 */
public final class PushNotifier {
    public static boolean isShowing;
    public static final ArrayList queue = new ArrayList();

    private PushNotifier() {
    }

    public static void show(MainActivity activity, LiveRoomPushNotify notify) {
        isShowing = true;
        LiveRoomPushHelper.show(activity, notify);
    }
}

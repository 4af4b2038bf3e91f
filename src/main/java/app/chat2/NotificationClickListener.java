/*
 * Click handler for the notification tip, with action choosing the behaviour. Action 0 asks for
 * notification access. On API 33 and above it makes a runtime POST_NOTIFICATIONS request; below
 * that it opens the system notification settings for this app, falling back to the app details
 * screen if that launch throws. Any other action hides the tip and records the current time under
 * close_notification_time in GuideStore preferences.
 */
package app.chat2;

import live.room.ui.ViewHelper;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.ConversationBinding;
import storage.KeyValueStore;
import app.store.GuideStore;
import kotlin.Lazy;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final ConversationFragment owner;

    public NotificationClickListener(ConversationFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ConversationFragment owner = this.owner;
        switch (action) {
            case 0:
                int unset = ConversationFragment.UNSET;
                FragmentActivity activity = owner.getActivity();
                // A detached fragment has no activity, so the click does nothing.
                if (activity != null) {
                    // SDK_INT above 32 means API 33 or later. The two callbacks handed to
                    // requestPermission are ChatEventHandler kind 3 and NoOpStringHandler.
                    if (Build.VERSION.SDK_INT > 32) {
                        owner.requestPermission(new String[]{"android.permission.POST_NOTIFICATIONS"}, new ChatEventHandler(owner, 3), NoOpStringHandler.instance, null);
                        return;
                    }
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        int i = Build.VERSION.SDK_INT;
                        String extraName;
                        Integer uid;
                        // API 26 and later use the android.provider extras for the package, and
                        // older releases use app_package and app_uid.
                        if (i >= 26) {
                            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                            extraName = "android.provider.extra.CHANNEL_ID";
                            ApplicationInfo applicationInfo = activity.getApplicationInfo();
                            uid = applicationInfo != null ? Integer.valueOf(applicationInfo.uid) : null;
                        } else {
                            intent.putExtra("app_package", activity.getPackageName());
                            extraName = "app_uid";
                            ApplicationInfo applicationInfo = activity.getApplicationInfo();
                            uid = applicationInfo != null ? Integer.valueOf(applicationInfo.uid) : null;
                        }
                        // The uid is boxed and is null when no ApplicationInfo comes back.
                        intent.putExtra(extraName, uid);
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent2 = new Intent();
                        intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent2.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent2);
                        return;
                    }
                }
                return;
            default:
                int unset2 = ConversationFragment.UNSET;
                ViewHelper.hide(((ConversationBinding) owner.getBinding()).notificationTip);
                Lazy lazy = GuideStore.provider;
                KeyValueStore prefsWrapper = ((GuideStore) lazy.getValue()).prefs;
                long currentTimeMillis = System.currentTimeMillis();
                // The time is in epoch milliseconds, and putLong takes the value before the key.
                prefsWrapper.putLong(currentTimeMillis, "close_notification_time");
                return;
        }
    }
}

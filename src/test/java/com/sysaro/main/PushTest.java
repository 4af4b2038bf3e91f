package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.cb.push.CloudPushService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 23, push notifications: FCM messages through CloudPushService and AppService. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PushTest {

    @Test
    public void aPushIsShownAsASystemNotification() {
        AppDriver.loggedIn("Listener");
        // The app's foreground service listens for pushes; FCM hands a message to CloudPushService.
        Robolectric.buildService(AppService.class).create();
        CloudPushService fcm = Robolectric.buildService(CloudPushService.class).create().get();
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Mia is live");
        bundle.putString("gcm.n.body", "Come and say hi");
        fcm.onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager0 = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        AppDriver.runUntil(() -> !shadowOf(manager0).getAllNotifications().isEmpty(), 10000);

        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        Notification push = null;
        for (Notification n : shown) {
            if ("Mia is live".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                push = n;
            }
        }
        org.junit.Assert.assertNotNull("notifications: " + shown.size(), push);
        assertEquals("Come and say hi", String.valueOf(push.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals("fcm_push", push.getChannelId());
    }

    @Test
    public void aLevelUpNoticeFromTheServerQueuesTheLevelDialog() {
        backend.BackendServer.Account me = AppDriver.loggedIn("Riser");
        session.UserSession.getInstance().personalInfo.putInt(5, "user_level");
        // The app is open on some screen, logged in to IM (as the main screen does at start), with
        // its service listening.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login(String.valueOf(me.id), "sig", null);
        androidx.fragment.app.FragmentActivity main = AppDriver.open(com.sysaro.person.page.SettingActivity.class);
        Robolectric.buildService(AppService.class).create();
        AppDriver.run(1000);

        // The server tells the user of a new level by an IM message of its own type.
        byte[] notice = "{\"message_type\":\"user_level_change\",\"message_content\":{\"level\":6}}"
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        com.tencent.imsdk.v2.V2TIMMessageManager im = com.tencent.imsdk.v2.V2TIMManager.getMessageManager();
        im.sendMessageFrom("10000", im.createCustomMessage(notice), String.valueOf(me.id), null);
        AppDriver.runUntil(() -> session.UserSession.getInstance().personalInfo.getInt(0, "user_level") == 6, 10000);
        AppDriver.run(1000);

        assertEquals(6, session.UserSession.getInstance().personalInfo.getInt(0, "user_level"));
        boolean shown = false;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof app.popup.LevelFragment;
        }
        org.junit.Assert.assertTrue("the level dialog is shown", shown);
    }
}

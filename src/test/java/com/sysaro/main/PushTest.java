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

import org.junit.Assert;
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

    @Test
    public void chatMessagesInTheBackgroundNotifyWithTheirSenderAndEachTapOpensItsChat() {
        backend.BackendServer.Account me = AppDriver.loggedIn("5551701", "Me");
        backend.BackendServer.Account ann = AppDriver.backend.addUser("+1", "5551702", "secret1", "Annie");
        backend.BackendServer.Account bob = AppDriver.backend.addUser("+1", "5551703", "secret1", "Bobby");
        org.robolectric.android.controller.ActivityController<MainActivity> main = MessagesTest.startMain(me);
        Robolectric.buildService(AppService.class).create();
        // The user leaves the app (screens of earlier tests in this process were never stopped).
        main.pause().stop();
        com.app.global.AppLifecycleTracker.startedCount = 0;

        com.tencent.imsdk.v2.V2TIMMessageManager im = com.tencent.imsdk.v2.V2TIMManager.getMessageManager();
        im.sendMessageFrom(String.valueOf(ann.id), im.createTextMessage("from ann"), String.valueOf(me.id), null);
        im.sendMessageFrom(String.valueOf(bob.id), im.createTextMessage("from bob"), String.valueOf(me.id), null);
        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        AppDriver.runUntil(() -> shadowOf(manager).getAllNotifications().size() >= 2, 10000);

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        for (backend.BackendServer.Account sender : new backend.BackendServer.Account[]{ann, bob}) {
            Notification push = null;
            for (Notification n : shown) {
                if (sender.name.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                    push = n;
                }
            }
            Assert.assertNotNull("a notification titled " + sender.name, push);
            assertEquals(sender == ann ? "from ann" : "from bob", String.valueOf(push.extras.getCharSequence(Notification.EXTRA_TEXT)));
            // The user taps it: the chat with its sender opens.
            try {
                push.contentIntent.send();
            } catch (android.app.PendingIntent.CanceledException e) {
                throw new AssertionError(e);
            }
            android.content.Intent opened = AppDriver.nextStarted(null, 1000);
            assertEquals("com.sysaro.chat.ChatActivity", opened.getComponent().getClassName());
            assertEquals(String.valueOf(sender.id), opened.getStringExtra("userId"));
        }
    }

    @Test
    public void aNewPushTokenReachesImForOfflinePushes() {
        backend.BackendServer.Account me = AppDriver.loggedIn("5551711", "Me");
        MessagesTest.startMain(me);
        Robolectric.buildService(AppService.class).create();

        Robolectric.buildService(CloudPushService.class).create().get().onNewToken("im-push-token-1");
        AppDriver.run(1000);

        assertEquals("im-push-token-1", com.tencent.imsdk.v2.V2TIMManager.getOfflinePushManager().getToken(String.valueOf(me.id)));
    }

    @Test
    public void afterRegisteringAsAWomanTheMainScreenShowsTheWebPrompt() {
        AppDriver.appWithRouter();
        LoginAreaHelper.clearStores();
        com.sysaro.login.LoginProcessActivity page = LoginAreaHelper.chooseMethod(LoginAreaHelper.openLogin(), R.id.one_click);
        LoginAreaHelper.enterPhone(page, "5551721");
        LoginAreaHelper.enterSentCode(page, R.id.et_sms_code, "1 5551721");
        LoginAreaHelper.enterPassword(page, "mypass12");
        Assert.assertTrue(LoginAreaHelper.waitShown(page, R.id.et_nickname, 5000));
        LoginAreaHelper.type(page, R.id.et_nickname, "Flora");
        LoginAreaHelper.click(page, R.id.ll_female);
        LoginAreaHelper.click(page, R.id.btn_next);
        android.content.Intent next = LoginAreaHelper.waitStarted(page, MainActivity.class, 5000);
        Assert.assertNotNull("main screen opened", next);

        // The app's service runs (it also resets the dialog queue), then the main screen opens.
        Robolectric.buildService(AppService.class).create();
        MainActivity main = AppDriver.open(next);
        AppDriver.run(1500);
        String ok = main.getString(R.string.p16_ok);
        if (AppDriver.findText(SocialHelper.dialogRoot(), ok) == null) {
            // The day's sign-in sheet, when not yet shown today, goes first; the user closes it.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
            AppDriver.run(1000);
        }

        Assert.assertNotNull("the web prompt is shown", AppDriver.findText(SocialHelper.dialogRoot(), ok));
        LoginAreaHelper.clearStores();
    }
}

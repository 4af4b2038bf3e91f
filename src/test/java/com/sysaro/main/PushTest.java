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
        Notification push = push("Mia is live", null);
        org.junit.Assert.assertNotNull("the notification is shown", push);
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
        inTheBackground(me);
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
    public void aPushTappedInTheBackgroundReachesTheRunningMainScreenAndEachInviteRewardShowsOnce() throws Exception {
        AppDriver.imListenersOfEarlierRunsGo();
        backend.BackendServer.Account me = AppDriver.loggedIn("5551731", "Me");
        org.robolectric.android.controller.ActivityController<MainActivity> main = inTheBackground(me);

        MainActivity tapped = tap(push("Mia is live", "{}"), main);
        com.tencent.imsdk.v2.V2TIMMessageManager im = com.tencent.imsdk.v2.V2TIMManager.getMessageManager();
        for (String invited : new String[]{"Cleo", "Dan"}) {
            String notice = "{\"message_type\":\"invite_reward\",\"message_content\":{\"usd\":\"1\",\"user_name\":\"" + invited + "\",\"coins\":100,\"type\":1}}";
            im.sendMessageFrom("10000", im.createCustomMessage(notice.getBytes(java.nio.charset.StandardCharsets.UTF_8)), String.valueOf(me.id), null);
        }
        // The user reads each popup and closes it, until none is left.
        List<String> popups = new java.util.ArrayList<>();
        for (int i = 0; i < 4; i++) {
            AppDriver.runUntil(() -> invitePopup() != null, 3000);
            if (invitePopup() == null) {
                break;
            }
            android.view.View popup = invitePopup().requireView();
            String texts = AppDriver.texts(popup).toString();
            popups.add(texts.contains("Cleo") ? "Cleo" : texts.contains("Dan") ? "Dan" : texts);
            AppDriver.clickText(popup, popup.getContext().getString(R.string.ui_ok));
            AppDriver.run(1000);
        }
        assertEquals(java.util.Arrays.asList("Cleo", "Dan"), popups);
        Assert.assertSame("the running main screen took the tap", main.get(), tapped);
    }

    @Test
    public void livePushesInTheBackgroundEachOpenTheirSendersRoom() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> main = inTheBackground(AppDriver.loggedIn("5551741", "Me"));
        Notification ava = push("Ava is live", "{\"data\":{\"live_id\":\"501\",\"anchor_id\":\"11\",\"redirect_type\":1}}");
        Notification ben = push("Ben is live", "{\"data\":{\"live_id\":\"502\",\"anchor_id\":\"12\",\"redirect_type\":1}}");
        for (Notification push : new Notification[]{ava, ben}) {
            tap(push, main);
            android.content.Intent room = AppDriver.nextStarted(null, 2000);
            assertEquals(push == ava ? "501" : "502", room.getStringExtra("live_id"));
        }
    }

    /**
     * The main screen after the start, with the app's service listening; then the user leaves the app
     * (screens of earlier tests in this process were never stopped).
     */
    private static org.robolectric.android.controller.ActivityController<MainActivity> inTheBackground(backend.BackendServer.Account me) {
        org.robolectric.android.controller.ActivityController<MainActivity> main = MessagesTest.startMain(me);
        Robolectric.buildService(AppService.class).create();
        main.pause().stop();
        com.app.global.AppLifecycleTracker.startedCount = 0;
        return main;
    }

    /** FCM hands the app a push with the given title and "data" (if any); returns the notification it shows. */
    private static Notification push(String title, String data) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", "Come and say hi");
        if (data != null) {
            bundle.putString("data", data);
        }
        Robolectric.buildService(CloudPushService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] shown = new Notification[1];
        AppDriver.runUntil(() -> {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                    shown[0] = n;
                }
            }
            return shown[0] != null;
        }, 10000);
        return shown[0];
    }

    /**
     * The user taps the notification; Android hands its intent to the main screen as the manifest's
     * launch mode says: a running singleTop or singleTask screen gets it through onNewIntent and comes
     * back, a standard one is started anew. Returns the screen that took it.
     */
    private static MainActivity tap(Notification push, org.robolectric.android.controller.ActivityController<MainActivity> running) throws Exception {
        push.contentIntent.send();
        android.content.Intent intent = AppDriver.nextStarted(null, 1000);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        int mode = AppDriver.app().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        if (mode == android.content.pm.ActivityInfo.LAUNCH_MULTIPLE) {
            MainActivity started = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            AppDriver.run(500);
            return started;
        }
        running.restart().newIntent(intent).resume();
        AppDriver.run(500);
        return running.get();
    }

    private static app.popup.InviteRewardFragment invitePopup() {
        android.app.Activity top = com.app.global.AppLifecycleTracker.getTopActivity();
        return top instanceof androidx.fragment.app.FragmentActivity
                ? GoLiveHelper.shown((androidx.fragment.app.FragmentActivity) top, app.popup.InviteRewardFragment.class) : null;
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
        String ok = main.getString(R.string.ui_ok);
        if (AppDriver.findText(SocialHelper.dialogRoot(), ok) == null) {
            // The day's sign-in sheet, when not yet shown today, goes first; the user closes it.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
            AppDriver.run(1000);
        }

        Assert.assertNotNull("the web prompt is shown", AppDriver.findText(SocialHelper.dialogRoot(), ok));
        Assert.assertNotNull("it says what OK opens", AppDriver.findText(SocialHelper.dialogRoot(), main.getString(R.string.web_prompt)));
        LoginAreaHelper.clearStores();
    }
}

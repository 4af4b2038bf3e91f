package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.cb.push.CloudPushService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import session.UserSession;

/** Area 1, launch and main shell: the launcher's routing, the main screen's tabs and start-up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LaunchRoutingTest {
    /** Job 1: open the app; with no token stored the launcher routes to login. */
    @Test
    public void noTokenGoesToLogin() {
        AppDriver.app();
        AppDriver.loggedOut();
        AppLauncherActivity launcher = Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
        Intent next = AppDriver.nextStarted(launcher, 6000);
        assertNotNull(next);
        assertEquals("com.sysaro.login.LoginActivity", next.getComponent().getClassName());
    }

    /**
     * Jobs 1, 3 and 5: with a stored token the launcher opens the main screen, which loads the
     * user's profile (users/info), gets an IM token and logs in to IM, and switches its four tabs.
     */
    @Test
    public void storedTokenOpensMainWithItsTabsAndStartCalls() {
        AppDriver.app();
        BackendServer.Account me = AppDriver.loggedIn("+1", "5550101", "secret1", "Ann");
        AppLauncherActivity launcher = Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
        Intent next = AppDriver.nextStarted(launcher, 6000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = AppDriver.open(next);
        AppDriver.run(2000);
        assertEquals(me.id, UserSession.getInstance().getUserId());
        assertEquals(String.valueOf(me.id), V2TIMManager.getInstance().getLoginUser());

        assertEquals("app.report3.FeedFragment", shownTab(main));
        int[] tabs = {R.id.tab_dynamic, R.id.tab_message, R.id.tab_mine, R.id.tab_home};
        String[] shown = {"app.report3.DynamicFragment", "app.chat2.ConversationFragment",
                "app.person.PersonFragment", "app.report3.FeedFragment"};
        // Each tab's art (the Lottie animation it plays) carries the tab's word as a picture layer.
        String[] words = {"Moments", "Messages", "Me", "Home"};
        for (int i = 0; i < tabs.length; i++) {
            com.airbnb.lottie.model.layer.Layer art = ((com.airbnb.lottie.LottieAnimationView)
                    ((android.view.ViewGroup) main.findViewById(tabs[i])).getChildAt(0)).getComposition().getLayers().get(0);
            assertEquals(com.airbnb.lottie.model.layer.Layer.LayerType.IMAGE, art.getLayerType());
            assertEquals(words[i], art.getName());
            main.findViewById(tabs[i]).performClick();
            AppDriver.run(500);
            assertEquals(shown[i], shownTab(main));
        }
    }

    /**
     * Job 2: a jojo://chat?type=1 link, with a stored token, opens the main screen, which opens the
     * private chat with the link's sender.
     */
    @Test
    public void chatLinkOpensTheChatWithItsSender() {
        AppDriver.app();
        AppDriver.loggedIn("+1", "5550102", "secret1", "Bea");
        BackendServer.Account sender = AppDriver.backend.addUser("+1", "5550103", "secret1", "Cal");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jojo://chat?type=1&sender=" + sender.id));
        AppLauncherActivity launcher = Robolectric.buildActivity(AppLauncherActivity.class, link).setup().get();
        Intent next = AppDriver.nextStarted(launcher, 6000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = AppDriver.open(next);
        Intent chat = AppDriver.nextStarted(main, 3000);
        assertNotNull(chat);
        assertEquals("com.sysaro.chat.ChatActivity", chat.getComponent().getClassName());
        assertEquals(String.valueOf(sender.id), chat.getStringExtra("userId"));
    }

    /** Job 2, from a push: tapping an IM push (its "ext" JSON) opens the chat with the sender. */
    @Test
    public void chatPushTapOpensTheChatWithItsSender() {
        AppDriver.app();
        AppDriver.loggedIn("+1", "5550108", "secret1", "Hal");
        BackendServer.Account sender = AppDriver.backend.addUser("+1", "5550109", "secret1", "Ivy");
        Intent tap = new Intent(AppDriver.app(), AppLauncherActivity.class)
                .putExtra("ext", "{\"type\":1,\"sender\":\"" + sender.id + "\"}");
        AppLauncherActivity launcher = Robolectric.buildActivity(AppLauncherActivity.class, tap).setup().get();
        Intent next = AppDriver.nextStarted(launcher, 6000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = AppDriver.open(next);
        Intent chat = AppDriver.nextStarted(main, 3000);
        assertNotNull(chat);
        assertEquals("com.sysaro.chat.ChatActivity", chat.getComponent().getClassName());
        assertEquals(String.valueOf(sender.id), chat.getStringExtra("userId"));
    }

    /** Job 4: with camera and microphone allowed, the centre button opens the go-live screen. */
    @Test
    public void centreButtonOpensGoLive() {
        MainActivity main = openMain("5550104", "Dan");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT);
        main.findViewById(R.id.lottie_live).performClick();
        Intent live = AppDriver.nextStarted(main, 3000);
        assertNotNull(live);
        assertEquals("com.sysaro.live.LiveActivity", live.getComponent().getClassName());
        assertEquals(0, live.getIntExtra("room_ui_status", -1));
    }

    /** Job 4, refused: without the camera the app sends the user to its settings page instead. */
    @Test
    public void centreButtonWithoutCameraOpensSettings() {
        MainActivity main = openMain("5550105", "Eve");
        shadowOf(AppDriver.app()).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT);
        main.findViewById(R.id.lottie_live).performClick();
        Intent ask = AppDriver.nextStarted(main, 3000);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // The user refuses in the system's permission dialog.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        Intent settings = AppDriver.nextStarted(main, 3000);
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.sysaro.main", settings.getDataString());
    }

    /** Job 5: once logged in to IM, a message from another user shows on the Messages tab's badge. */
    @Test
    public void unreadMessageShowsOnTheBadge() {
        MainActivity main = openMain("5550106", "Fay");
        BackendServer.Account friend = AppDriver.backend.addUser("+1", "5550107", "secret1", "Gus");
        TextView badge = main.findViewById(R.id.tv_unread_count);
        assertEquals(View.INVISIBLE, badge.getVisibility());
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.sendMessageFrom(String.valueOf(friend.id), im.createTextMessage("hi"),
                V2TIMManager.getInstance().getLoginUser(), null);
        AppDriver.run(1000);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    /** Job 5: a new push token from Firebase Messaging is uploaded for the user (users/fcmToken). */
    @Test
    public void newPushTokenIsUploaded() {
        openMain("5550110", "Jon");
        BackendServer.Account me = AppDriver.backend.account(UserSession.getInstance().getUserId());
        CloudPushService push = Robolectric.buildService(CloudPushService.class).create().get();
        push.onNewToken("fcm-token-1");
        AppDriver.run(1000);
        assertEquals("fcm-token-1", me.fcmToken);
    }

    /** Job 5: the main screen starts the app's foreground service (IM and push notices). */
    @Test
    public void mainStartsTheAppService() {
        MainActivity main = openMain("5550111", "Kim");
        Intent service = shadowOf(main).getNextStartedService();
        assertNotNull(service);
        assertEquals(AppService.class.getName(), service.getComponent().getClassName());
    }

    /** Job 5: a user result of a kind the main screen has no step for leaves it as it was, still taking results. */
    @Test
    public void anUnhandledUserResultLeavesTheMainScreenAsItWas() {
        MainActivity main = openMain("5550112", "Lou");
        home.HomeViewHolder model = (home.HomeViewHolder) main.getViewModel();
        model.postState(new user.result.AbstractUserResult() { });
        AppDriver.run(500);
        model.postState(new user.result.IMUserTokenResult(new com.cb.httpworker.response.im.IMToken("sig-2", 7200, null)));
        AppDriver.run(500);
        assertEquals("sig-2", UserSession.getInstance().personalInfo.getString("im_token_v2", null));
    }

    /** A logged-in user's main screen, opened the way the launcher opens it. */
    private static MainActivity openMain(String phone, String name) {
        AppDriver.app();
        AppDriver.loggedIn("+1", phone, "secret1", name);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppLauncherActivity launcher = Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
        MainActivity main = AppDriver.open(AppDriver.nextStarted(launcher, 6000));
        AppDriver.run(1000);
        return main;
    }

    private static String shownTab(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.home_content);
        return f == null || f.isDetached() ? null : f.getClass().getName();
    }
}

package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.RoomTable;

import com.sysaro.live.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 6, going live: the create screen, the start call, the anchor's tools and the end of a live. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GoLiveTest {
    private final BackendServer backend = AppDriver.backend;

    @Test
    public void startingALiveCreatesTheRoom() {
        BackendServer.Account me = AppDriver.loggedIn("Anchor Ann");
        backend.goLive.setLastSettings(me, "", System.getProperty("sysaro.backend.url") + "web/cover.png");
        SocialHelper.imLogin(me);
        GoLiveHelper.grantAv();
        LiveActivity screen = GoLiveHelper.openCreateLive();
        AppDriver.run(1500);

        RoomTable.Room room = GoLiveHelper.start(screen, me, "Evening songs");

        assertNotNull(room);
        assertEquals("Evening songs", room.name);
        assertTrue(room.live);
        // The anchor is in the room's IM group (the channel): a message to it from the anchor is taken.
        final String[] sent = new String[1];
        com.tencent.imsdk.v2.V2TIMMessageManager im = com.tencent.imsdk.v2.V2TIMManager.getMessageManager();
        im.sendMessage(im.createTextMessage("hello room"), null, room.channelId, 0, false, null,
                new com.tencent.imsdk.v2.V2TIMSendCallback<com.tencent.imsdk.v2.V2TIMMessage>() {
                    public void onProgress(int progress) {
                    }

                    public void onSuccess(com.tencent.imsdk.v2.V2TIMMessage message) {
                        sent[0] = "ok";
                    }

                    public void onError(int code, String desc) {
                        sent[0] = code + " " + desc;
                    }
                });
        AppDriver.run(500);
        assertEquals("ok", sent[0]);
    }

    @Test
    public void anchorMutesFlipsAndEndsTheLive() {
        BackendServer.Account me = AppDriver.loggedIn("Anchor Bea");
        backend.goLive.setLastSettings(me, "", System.getProperty("sysaro.backend.url") + "web/cover.png");
        GoLiveHelper.grantAv();
        LiveActivity screen = GoLiveHelper.openCreateLive();
        AppDriver.run(1500);
        RoomTable.Room room = GoLiveHelper.start(screen, me, "Morning chat");
        assertNotNull(room);
        app.live.room2.LiveRoomFragment live = screen.getLiveRoomFragment();
        app.live.databinding.LiveRoomBinding2 binding = (app.live.databinding.LiveRoomBinding2) live.getBinding();
        app.signal.UserService device = app.events2.AppHolder.getLiveRoomHelper().getUserService();
        assertTrue(device.micEnabled);

        ((android.view.View) binding.bottomBar.menuImage).performClick();
        AppDriver.run(800);
        app.beauty.LiveMenuFragment menu = GoLiveHelper.shown(screen, app.beauty.LiveMenuFragment.class);
        assertNotNull(menu);
        AppDriver.clickText(menu.getView(), "Mute");
        AppDriver.run(300);
        assertFalse(device.micEnabled);
        boolean front = device.frontCamera;
        AppDriver.clickText(menu.getView(), "Flip");
        AppDriver.run(500);
        assertEquals(!front, device.frontCamera);

        ((android.view.View) binding.badgeImage).performClick();
        AppDriver.run(800);
        app.beauty.ConfirmDialogFragment confirm = GoLiveHelper.shown(screen, app.beauty.ConfirmDialogFragment.class);
        assertNotNull(confirm);
        AppDriver.clickText(confirm.getView(), "End live");
        AppDriver.run(3000);

        assertFalse(room.live);
    }
}

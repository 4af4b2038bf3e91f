package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
    public void anchorsMenuMutesTurnsTheCameraOffAndOnFlipsAndEndsTheLiveOnTheRtcEngine() {
        BackendServer.Account me = AppDriver.loggedIn("Anchor Bea");
        backend.goLive.setLastSettings(me, "", System.getProperty("sysaro.backend.url") + "web/cover.png");
        GoLiveHelper.grantAv();
        LiveActivity screen = GoLiveHelper.openCreateLive();
        AppDriver.run(1500);
        RoomTable.Room room = GoLiveHelper.start(screen, me, "Morning chat");
        assertNotNull(room);
        // The engine joined the room's channel and publishes the camera and the mic.
        io.agora.rtc2.RtcEngine rtc = app.events2.AppHolder.getLiveRoomHelper().eventDispatcher.rtcEngine;
        assertEquals(room.channelId, rtc.channelId);
        assertEquals((int) me.id, rtc.uid);
        assertTrue(rtc.publishingCamera && rtc.publishingMic);

        app.beauty.LiveMenuFragment menu = GoLiveHelper.openMenu(screen);
        AppDriver.clickText(menu.getView(), "Mute");
        AppDriver.run(300);
        assertTrue(rtc.micMuted);
        boolean front = rtc.frontCamera;
        AppDriver.clickText(menu.getView(), "Flip");
        AppDriver.run(500);
        assertEquals(!front, rtc.frontCamera);
        AppDriver.clickText(GoLiveHelper.openMenu(screen).getView(), "Camera");
        AppDriver.run(500);
        assertFalse(rtc.cameraOn);
        AppDriver.clickText(GoLiveHelper.openMenu(screen).getView(), "Camera");
        AppDriver.run(500);
        assertTrue(rtc.cameraOn);

        app.live.room2.LiveRoomFragment live = screen.getLiveRoomFragment();
        ((android.view.View) ((app.live.databinding.LiveRoomBinding2) live.getBinding()).badgeImage).performClick();
        AppDriver.run(800);
        app.beauty.ConfirmDialogFragment confirm = GoLiveHelper.shown(screen, app.beauty.ConfirmDialogFragment.class);
        assertNotNull(confirm);
        AppDriver.clickText(confirm.getView(), "End live");
        AppDriver.run(3000);

        assertFalse(room.live);
        assertNull(rtc.channelId);
        assertFalse(rtc.publishingCamera || rtc.publishingMic);
    }

    @Test
    public void endingTheLiveShowsItsDurationViewersAndCharm() {
        BackendServer.Account me = AppDriver.loggedIn("Anchor Cai");
        BackendServer.Account fan = backend.addUser("+1", "5550406", "pw", "Fan Dee");
        backend.goLive.setLastSettings(me, "", System.getProperty("sysaro.backend.url") + "web/cover.png");
        backend.gifts.addGift("Hot 6", 601, "Rose", 15);
        backend.gifts.setCoins(fan, 100);
        GoLiveHelper.grantAv();
        LiveActivity screen = GoLiveHelper.openCreateLive();
        AppDriver.run(1500);
        RoomTable.Room room = GoLiveHelper.start(screen, me, "Late show");
        assertNotNull(room);
        // A viewer enters and sends two roses from their own phone.
        GoLiveHelper.callAs(fan, "room/live/userEnters", "live_id=" + room.liveId);
        GoLiveHelper.callAs(fan, "user/send/gift", "gift_id=601&send_num=2&target_uid=" + me.id + "&live_id=" + room.liveId);
        AppDriver.run(5000);

        app.live.room2.LiveRoomFragment live = screen.getLiveRoomFragment();
        ((android.view.View) ((app.live.databinding.LiveRoomBinding2) live.getBinding()).badgeImage).performClick();
        AppDriver.run(800);
        AppDriver.clickText(GoLiveHelper.shown(screen, app.beauty.ConfirmDialogFragment.class).getView(), "End live");
        AppDriver.run(3000);

        app.live.room2.LiveRoomFragment3 summary = GoLiveHelper.shown(screen, app.live.room2.LiveRoomFragment3.class);
        assertNotNull(summary);
        java.util.List<String> shown = AppDriver.texts(summary.getView());
        assertTrue(shown.toString(), shown.contains("Charm: 30"));
        assertTrue(shown.toString(), shown.contains("1 active viewers"));
        // The live lasted a few seconds of the backend's clock.
        String duration = shown.stream().filter(t -> t.matches("\\d\\d:\\d\\d:\\d\\d")).findFirst().orElse("none");
        assertTrue(shown.toString(), duration.compareTo("00:00:00") > 0 && duration.compareTo("00:01:00") < 0);
    }
}

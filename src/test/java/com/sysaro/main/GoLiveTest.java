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
        SocialHelper.imLogin(me);
        LiveActivity screen = GoLiveHelper.createScreen(me);

        RoomTable.Room room = GoLiveHelper.start(screen, me, "Evening songs");

        assertNotNull(room);
        assertEquals("Evening songs", room.name);
        assertTrue(room.live);
        // The create screen has gone: the anchor sees the room with its tools.
        assertNull(GoLiveHelper.shown(screen, app.live.room2.CreateLiveFragment.class));
        assertTrue(((android.view.View) ((app.live.databinding.LiveRoomBinding2) screen.getLiveRoomFragment().getBinding()).bottomBar.menuImage).isShown());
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
    public void theCreateScreenLaysOutCoverTitleTypeAndStartAndShowsTodaysDate() {
        BackendServer.Account me = AppDriver.loggedIn("Anchor Kim");
        backend.goLive.setLastSettings(me, "Kim's corner", System.getProperty("sysaro.backend.url") + "web/cover.png");
        GoLiveHelper.grantAv();
        LiveActivity screen = GoLiveHelper.openCreateLive();
        AppDriver.run(1500);

        android.view.View cover = screen.findViewById(R.id.iv_header);
        android.widget.TextView title = screen.findViewById(R.id.edt_title);
        android.widget.TextView type = screen.findViewById(R.id.tv_live_title);
        android.widget.TextView date = screen.findViewById(R.id.tv_action_title);
        android.view.View start = screen.findViewById(R.id.btn_start);
        assertEquals("Kim's corner", title.getText().toString());
        assertEquals("Add a title to your live", title.getHint().toString());
        assertEquals("Public", type.getText().toString());
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy/MM/dd");
        day.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        assertEquals(day.format(new java.util.Date()) + " UTC+8", date.getText().toString());
        for (android.view.View v : new android.view.View[]{cover, title, type, date, start}) {
            assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        }
        // The cover heads the card, the title, date and type stand beside it, the start button at
        // the foot of the screen.
        android.graphics.Rect coverAt = at(cover);
        android.graphics.Rect titleAt = at(title);
        android.graphics.Rect typeAt = at(type);
        android.graphics.Rect startAt = at(start);
        assertTrue(titleAt.left >= coverAt.right && typeAt.left >= coverAt.right);
        assertTrue(at(date).top >= titleAt.bottom && typeAt.top >= at(date).bottom);
        int screenHeight = screen.getWindow().getDecorView().getHeight();
        assertTrue(startAt.top > coverAt.bottom && startAt.bottom > screenHeight * 3 / 4);
    }

    private static android.graphics.Rect at(android.view.View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return new android.graphics.Rect(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight());
    }

    @Test
    public void beautyTabsListTheirItemsAndAPickAndTheIntensityBarReachTheFaceUnitySdk() {
        BackendServer.Account me = AppDriver.loggedIn("Anchor Nia");
        LiveActivity screen = GoLiveHelper.createScreen(me);
        screen.findViewById(R.id.iv_live_close).performClick();
        AppDriver.run(1000);
        app.beauty.BeautyGroupDialog sheet = GoLiveHelper.shown(screen, app.beauty.BeautyGroupDialog.class);
        androidx.recyclerview.widget.RecyclerView items = (androidx.recyclerview.widget.RecyclerView) sheet.getBinding().recyclerView;
        android.widget.SeekBar bar = (android.widget.SeekBar) sheet.getBinding().seekBar;
        app.render.ParamBridge item = (app.render.ParamBridge) beauty.FaceBeautyHolder.faceBeauty.paramProvider.getValue();
        assertTrue(AppDriver.texts(sheet.getView()).containsAll(java.util.Arrays.asList("Whiten", "Smooth", "Rosy")));

        // A skin setting picked shows its strength on the bar; a step of the bar sets it in the SDK.
        AppDriver.clickText(sheet.getView(), "Whiten");
        AppDriver.run(300);
        step(bar);
        AppDriver.runUntil(() -> com.faceunity.wrapper.faceunity.fuItemGetParam(item.handle, "color_level") == bar.getProgress() / 100.0, 5000);
        assertEquals(bar.getProgress() / 100.0, com.faceunity.wrapper.faceunity.fuItemGetParam(item.handle, "color_level"), 1e-9);

        AppDriver.clickText(sheet.getView(), "Shape");
        AppDriver.run(500);
        assertTrue(AppDriver.texts(sheet.getView()).containsAll(java.util.Arrays.asList("Thin face", "V face")));

        // A filter picked is applied at its intensity, and the bar changes that.
        AppDriver.clickText(sheet.getView(), "Filter");
        AppDriver.run(500);
        assertTrue(AppDriver.texts(sheet.getView()).containsAll(java.util.Arrays.asList("Original", "Natural 1")));
        items.scrollToPosition(17);
        AppDriver.run(500);
        AppDriver.clickText(sheet.getView(), "Peach 1");
        AppDriver.run(500);
        assertTrue(AppDriver.findText(sheet.getView(), "Peach 1").getParent() instanceof android.view.View
                && ((android.view.View) AppDriver.findText(sheet.getView(), "Peach 1").getParent()).isSelected());
        AppDriver.runUntil(() -> "mitao1".equals(com.faceunity.wrapper.faceunity.fuItemGetParamString(item.handle, "filter_name")), 5000);
        assertEquals("mitao1", com.faceunity.wrapper.faceunity.fuItemGetParamString(item.handle, "filter_name"));
        assertEquals(40, bar.getProgress());
        step(bar);
        AppDriver.runUntil(() -> com.faceunity.wrapper.faceunity.fuItemGetParam(item.handle, "filter_level") > 0.4, 5000);
        assertEquals(bar.getProgress() / 100.0, com.faceunity.wrapper.faceunity.fuItemGetParam(item.handle, "filter_level"), 1e-9);
    }

    /** Moves the seek bar one step up, as the user does (its key step). */
    private static void step(android.widget.SeekBar bar) {
        bar.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        AppDriver.run(300);
    }

    @Test
    public void aPrivateLivesChosenPriceIsTheRoomsAndTheViewersPaywalls() {
        BackendServer.Account me = AppDriver.loggedIn("Anchor Lou");
        LiveActivity screen = GoLiveHelper.createScreen(me);
        screen.findViewById(R.id.right_layout).performClick();
        AppDriver.run(800);
        app.beauty.PricePickerDialog picker = GoLiveHelper.shown(screen, app.beauty.PricePickerDialog.class);
        AppDriver.clickText(picker.getView(), "Private");
        AppDriver.run(500);
        // The picker starts at the price offered for the anchor's next private live, in steps of 100.
        assertTrue(AppDriver.texts(picker.getView()).containsAll(java.util.Arrays.asList("500", "coins", "In steps of 100 coins")));
        // A price typed beyond the number range leaves the last price.
        picker.binding.inputField.setText("99999999999");
        AppDriver.run(300);
        assertEquals(500, picker.price);
        picker.getView().findViewById(R.id.add_image_icon).performClick();
        AppDriver.run(300);
        assertTrue(AppDriver.texts(picker.getView()).contains("600"));
        AppDriver.clickText(picker.getView(), "Confirm");
        AppDriver.run(800);
        assertEquals("Private", ((android.widget.TextView) screen.findViewById(R.id.tv_live_title)).getText().toString());

        RoomTable.Room room = GoLiveHelper.start(screen, me, "Members only");
        assertNotNull(room);
        assertEquals(600, room.privatePrice);

        // A viewer who enters meets the paywall at that price.
        BackendServer.Account viewer = backend.addUser("+1", "5550410", "pw", "Viewer Moe");
        LiveRoomArea.leaveScreens();
        AppDriver.signIn(viewer);
        LiveActivity watching = LiveRoomArea.open(new android.content.Intent(AppDriver.app(), LiveActivity.class)
                .putExtra("room_ui_status", 1).putExtra("live_id", room.liveId).putExtra("anchor_id", String.valueOf(me.id)));
        AppDriver.run(2000);
        assertNotNull(LiveRoomArea.find(watching, app.beauty.PaywallFragment.class));
        assertTrue(LiveRoomArea.texts(watching).toString().contains("600 coins"));
    }

    @Test
    public void anchorsMenuMutesTurnsTheCameraOffAndOnFlipsAndEndsTheLiveOnTheRtcEngine() {
        BackendServer.Account me = AppDriver.loggedIn("Anchor Bea");
        LiveActivity screen = GoLiveHelper.createScreen(me);
        RoomTable.Room room = GoLiveHelper.start(screen, me, "Morning chat");
        assertNotNull(room);
        // The engine joined the room's channel and publishes the camera and the mic.
        io.agora.rtc2.RtcEngine rtc = app.events2.AppHolder.getLiveRoomHelper().eventDispatcher.rtcEngine;
        assertEquals(room.channelId, rtc.channelId);
        assertEquals((int) me.id, rtc.uid);
        assertTrue(rtc.publishingCamera && rtc.publishingMic);

        assertEquals("no viewer yet", "0", ((app.live.databinding.LiveRoomBinding2) screen.getLiveRoomFragment().getBinding()).shapeTextView.getText().toString());
        app.beauty.LiveMenuFragment menu = GoLiveHelper.openMenu(screen);
        assertEquals("labels read dark on the white sheet", 0xFF222222, AppDriver.findText(menu.getView(), "Mute").getCurrentTextColor());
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

    /** An anchor on air from the create screen, whose one viewer has sent two roses (30 coins). */
    private LiveActivity onAirWithAViewersRoses(String anchor, String phone) {
        BackendServer.Account me = AppDriver.loggedIn(anchor);
        BackendServer.Account fan = backend.addUser("+1", phone, "pw", "Fan of " + anchor);
        backend.goLive.setLastSettings(me, "", System.getProperty("sysaro.backend.url") + "web/cover.png");
        backend.gifts.addGift("Hot 6", 601, "Rose", 15);
        backend.gifts.setCoins(fan, 100);
        GoLiveHelper.grantAv();
        LiveActivity screen = GoLiveHelper.openCreateLive();
        AppDriver.run(1500);
        RoomTable.Room room = GoLiveHelper.start(screen, me, "Late show");
        assertNotNull(room);
        GoLiveHelper.callAs(fan, "room/live/userEnters", "live_id=" + room.liveId);
        GoLiveHelper.callAs(fan, "user/send/gift", "gift_id=601&send_num=2&target_uid=" + me.id + "&live_id=" + room.liveId);
        AppDriver.run(5000);
        return screen;
    }

    @Test
    public void liveDataFromTheMenuShowsTheViewersEarningsAndDuration() {
        LiveActivity screen = onAirWithAViewersRoses("Anchor Gus", "5550407");
        AppDriver.clickText(GoLiveHelper.openMenu(screen).getView(), "Live data");
        AppDriver.run(1500);

        app.beauty.LiveInfoFragment2 data = GoLiveHelper.shown(screen, app.beauty.LiveInfoFragment2.class);
        assertNotNull(data);
        java.util.List<String> shown = AppDriver.texts(data.getView());
        assertTrue(shown.toString(), shown.contains("Earnings: 30"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("Duration: 00:00:\\d\\d \\(as of \\d\\d/\\d\\d\\)")));
        // Viewers, new fans, gift senders, each over its label.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Viewers", "New fans", "Gift senders")));
        assertTrue(at(AppDriver.findText(data.getView(), "New fans")).top >= at(data.getView().findViewById(R.id.monthly_gender)).bottom);
        assertEquals(java.util.Arrays.asList("1", "0", "1"), java.util.Arrays.asList(
                ((android.widget.TextView) data.getView().findViewById(R.id.tv_live_audience)).getText().toString(),
                ((android.widget.TextView) data.getView().findViewById(R.id.monthly_gender)).getText().toString(),
                ((android.widget.TextView) data.getView().findViewById(R.id.tv_live_gift_sender)).getText().toString()));
    }

    @Test
    public void theAnchorSeesTheGiftsReceivedAndTheRoomsGiftRank() {
        LiveActivity screen = onAirWithAViewersRoses("Anchor Hal", "5550408");
        app.live.databinding.LiveRoomBinding2 room = (app.live.databinding.LiveRoomBinding2) screen.getLiveRoomFragment().getBinding();
        ((android.view.View) room.bottomBar.lottieView).performClick();
        AppDriver.run(1500);
        app.beauty.GiftListFragment gifts = GoLiveHelper.shown(screen, app.beauty.GiftListFragment.class);
        assertNotNull(gifts);
        java.util.List<String> shown = AppDriver.texts(gifts.getView());
        assertTrue(shown.toString(), shown.contains("Rose") && shown.contains("x2"));
        gifts.dismissAllowingStateLoss();
        AppDriver.run(500);

        // The entry says what it opens; a finger on it opens the room's gift rank, whose INFO tells
        // what the rank is and closes by its CLOSE.
        assertNotNull(AppDriver.findText(room.shapeBar, "Gift rank"));
        MessagesTest.touch(room.shapeBar);
        app.beauty.LiveListFragment rank = GoLiveHelper.shown(screen, app.beauty.LiveListFragment.class);
        assertNotNull(rank);
        shown = AppDriver.texts(rank.getView());
        assertTrue(shown.toString(), shown.contains("Fan of Anchor Hal") && shown.contains("30"));
        MessagesTest.touch(rank.getView().findViewById(R.id.iv_rank_info));
        app.beauty.LiveInfoFragment info = GoLiveHelper.shown(screen, app.beauty.LiveInfoFragment.class);
        assertNotNull(AppDriver.findText(info.getView(), screen.getString(R.string.gift_rank_info)));
        MessagesTest.touch(info.getView().findViewById(R.id.iv_dismiss));
        assertNull(GoLiveHelper.shown(screen, app.beauty.LiveInfoFragment.class));
    }

    @Test
    public void theAnchorsRoomShowsTheStreamerTaskInProgress() {
        BackendServer.Account me = AppDriver.loggedIn("Anchor Ida");
        backend.levels.addStep(backend.levels.dailyTask(me.id, "point", "Earn points", "points", 120), 500, 5);
        LiveActivity screen = GoLiveHelper.createScreen(me);
        assertNotNull(GoLiveHelper.start(screen, me, "Task day"));
        AppDriver.runUntil(() -> AppDriver.findText(screen.getWindow().getDecorView(), "120/500 points ") != null, 10000);
        assertNotNull(AppDriver.findText(screen.getWindow().getDecorView(), "120/500 points "));
    }

    @Test
    public void moderationsScreenshotRequestIsUploadedAndItsViolationNoticeShows() {
        BackendServer.Account me = AppDriver.loggedIn("Anchor Jo");
        BackendServer.Account moderator = backend.addUser("+1", "5550499", "pw", "Moderator");
        SocialHelper.imLogin(me);
        LiveActivity screen = GoLiveHelper.createScreen(me);
        RoomTable.Room room = GoLiveHelper.start(screen, me, "Checked live");
        assertNotNull(room);

        // Moderation asks the room for a screenshot, to an upload address of its own.
        com.google.gson.JsonObject address = com.google.gson.JsonParser.parseString(GoLiveHelper.callAs(moderator,
                "config/aws_config", "file_name=shot.jpg&file_type=1")).getAsJsonObject().getAsJsonObject("data");
        String shot = address.get("res_url").getAsString();
        moderate(room, new com.sysaro.live.message.model.LiveScreenShotMessage(address.get("upload_url").getAsString(), shot, new java.util.HashMap<>()));
        AppDriver.runUntil(() -> backend.uploads.files.containsKey(shot), 10000);
        backend.UploadStore.Upload upload = backend.uploads.files.get(shot);
        assertNotNull(upload);
        assertEquals("image/jpg", upload.contentType);
        assertTrue(upload.bytes.length > 0);

        // Then it tells the anchor of a violation.
        moderate(room, new com.sysaro.live.message.model.VideoChatReviewMessage(room.liveId, System.currentTimeMillis()));
        AppDriver.run(1000);
        app.live.pk.ViolationPopupFragment notice = GoLiveHelper.shown(screen, app.live.pk.ViolationPopupFragment.class);
        assertNotNull(notice);
        assertTrue(AppDriver.texts(notice.getView()).containsAll(java.util.Arrays.asList("Violation warning",
                "A violation was detected in your live.\r\nPlease follow the community rules, or your live may be ended.", "I understand")));
    }

    /** A notice of the moderation system (IM user 10000) to the room's group. */
    private static void moderate(RoomTable.Room room, app.push.message.PushMessage notice) {
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessageFrom("10000",
                app.message.tim.MessageConverter.toTimMessage(app.message.tim.MessageConverter.buildMessage(
                        notice, room.liveId, app.model2.Conversation.GROUP)), null, room.liveId);
    }

    @Test
    public void endingTheLiveShowsItsDurationViewersAndCharm() {
        LiveActivity screen = onAirWithAViewersRoses("Anchor Cai", "5550406");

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
        // The summary covers the room, each figure labelled.
        assertEquals(screen.getWindow().getDecorView().getHeight(), summary.getView().getHeight());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Live duration", "Viewers", "New fans", "Gift senders", "Follow all")));
    }

    @Test
    public void onAirTheHeartbeatIsAnsweredAndATokenNearExpiryIsRenewedOnTheEngine() {
        BackendServer.Account me = AppDriver.loggedIn("Anchor Eve");
        LiveActivity screen = GoLiveHelper.createScreen(me);
        backend.goLive.rtcTokenMillis = 40_000;
        RoomTable.Room room;
        String first;
        try {
            room = GoLiveHelper.start(screen, me, "Long night");
            first = backend.goLive.rtcTokens.get(room.liveId);
        } finally {
            backend.goLive.rtcTokenMillis = 24 * 3600_000L;
        }
        io.agora.rtc2.RtcEngine rtc = app.events2.AppHolder.getLiveRoomHelper().eventDispatcher.rtcEngine;
        assertEquals(first, rtc.token);

        // 30 s before the token expires the engine warns; the app fetches a new one and hands it on.
        AppDriver.run(12_000);
        String renewed = backend.goLive.rtcTokens.get(room.liveId);
        assertFalse(first.equals(renewed));
        assertEquals(renewed, rtc.token);
        assertEquals(room.channelId, rtc.channelId);
        // The app beat every 5 s and the live goes on.
        assertTrue(backend.goLive.heartbeats.getOrDefault(room.liveId, 0) >= 2);
        assertTrue(room.live);
        assertNotNull(GoLiveHelper.openMenu(screen));
    }
}

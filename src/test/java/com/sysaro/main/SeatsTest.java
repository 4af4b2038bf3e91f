package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.live.databinding.LiveRoomBinding2;

import com.sysaro.live.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 8: seats / video chat (guests on mic). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SeatsTest {
    /** The live screens a test opened are left as the user leaves them, before the next test. */
    @org.junit.After
    public void leaveScreens() {
        LiveRoomArea.leaveScreens();
    }

    @Test
    public void viewerAppliesForAVideoSeatSeesTheTipAndWithdraws() throws InterruptedException {
        LiveRoomArea area = new LiveRoomArea("0802");
        area.room.seatsOpen = true;
        shadowOf(AppDriver.app()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.CAMERA", "android.permission.BLUETOOTH_CONNECT");
        LiveActivity activity = area.enter();
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        assertEquals(View.VISIBLE, binding.bottomBar.videoChatEntry.getVisibility());
        binding.bottomBar.videoChatEntry.performClick();
        AppDriver.run(2000);
        assertTrue(area.room.applicants.contains(area.viewer.id));
        // While applying, the entry opens the tip; its withdraw button takes the application back.
        // The app's double-tap guard reads the wall clock: a second tap needs a real pause.
        Thread.sleep(600);
        binding.bottomBar.videoChatEntry.performClick();
        AppDriver.run(1500);
        app.live.pk.PkTipDialogFragment tip = LiveRoomArea.find(activity, app.live.pk.PkTipDialogFragment.class);
        assertNotNull(tip);
        assertTrue(LiveRoomArea.texts(tip.getView()).contains("Withdraw"));
        ((View) tip.getBinding().withdrawButton).performClick();
        AppDriver.run(2000);
        assertFalse(area.room.applicants.contains(area.viewer.id));
    }

    @Test
    public void anchorAnswersTheWaitingListAndManagesTheGuestOnSeat() throws Exception {
        LiveActivity screen = GoLiveHelper.onAir("Anchor Seth");
        backend.BackendServer.Account me = me();
        backend.RoomTable.Room room = AppDriver.backend.roomTable.liveOf(me.id);
        backend.BackendServer.Account ann = AppDriver.backend.addUser("+1", "5558101", "pw1234", "Guest Ann");
        backend.BackendServer.Account bob = AppDriver.backend.addUser("+1", "5558102", "pw1234", "Guest Bob");
        GoLiveHelper.callAs(ann, "room/seat/apply/sub", "sub_type=1&live_id=" + room.liveId);
        GoLiveHelper.callAs(bob, "room/seat/apply/sub", "sub_type=1&live_id=" + room.liveId);
        AppDriver.run(1500);
        LiveRoomBinding2 binding = (LiveRoomBinding2) screen.getLiveRoomFragment().getBinding();
        assertEquals(View.VISIBLE, binding.bottomBar.videoChatEntry.getVisibility());
        assertEquals("2", ((android.widget.TextView) binding.bottomBar.badgeText).getText().toString());
        binding.bottomBar.videoChatEntry.performClick();
        AppDriver.run(1500);
        app.beauty.WaitingListFragment list = GoLiveHelper.shown(screen, app.beauty.WaitingListFragment.class);
        layOut(list);
        assertTrue(AppDriver.texts(list.getView()).containsAll(java.util.Arrays.asList("Waiting (2)", "Guest Ann", "Guest Bob")));

        tap(row(list.getView(), "Guest Ann"), "Accept");
        tap(row(list.getView(), "Guest Bob"), "Reject");
        assertEquals(Integer.valueOf(1), room.onSeat.get(ann.id));
        assertTrue(room.applicants.isEmpty());
        assertTrue(AppDriver.texts(list.getView()).contains("Waiting (0)"));
        // The guest shows on the room's first seat.
        app.live.pk.PkSeatFragment seat = GoLiveHelper.shown(screen, app.live.pk.PkSeatFragment.class);
        assertNotNull(seat);
        assertTrue(AppDriver.texts(seat.getView()).contains("Guest Ann"));
        // Its card, in the seat column at the right, lies on the screen.
        android.util.DisplayMetrics display = screen.getResources().getDisplayMetrics();
        int[] at = new int[2];
        seat.getView().getLocationOnScreen(at);
        assertEquals(128 * display.density, seat.getView().getHeight(), 1);
        assertTrue("card at " + at[0] + "," + at[1], at[1] >= 0 && at[1] + seat.getView().getHeight() <= display.heightPixels && at[0] > display.widthPixels / 2);

        AppDriver.clickText(list.getView(), "On seat (-)");
        AppDriver.run(1500);
        layOut(list);
        View onSeat = row(list.getView(), "Guest Ann");
        onSeat.findViewById(R.id.iv_seat_mic).performClick();
        AppDriver.run(1500);
        assertEquals("the anchor turned the guest's mic off", backend.SeatStore.OFF, AppDriver.backend.seats.devices(ann.id)[0]);
        tap(row(list.getView(), "Guest Ann"), "Disconnect");
        assertTrue(room.onSeat.isEmpty());
        assertNull(GoLiveHelper.shown(screen, app.live.pk.PkSeatFragment.class));
    }

    @Test
    public void anchorInvitesAViewerFromTheOnlineList() {
        LiveActivity screen = GoLiveHelper.onAir("Anchor Ivy");
        backend.RoomTable.Room room = AppDriver.backend.roomTable.liveOf(me().id);
        backend.BackendServer.Account cal = AppDriver.backend.addUser("+1", "5558111", "pw1234", "Guest Cal");
        GoLiveHelper.callAs(cal, "room/live/userEnters", "live_id=" + room.liveId);
        ((LiveRoomBinding2) screen.getLiveRoomFragment().getBinding()).shapeTextView.performClick();
        AppDriver.run(1500);
        app.beauty.LiveRoomTabsFragment members = GoLiveHelper.shown(screen, app.beauty.LiveRoomTabsFragment.class);
        layOut(members);
        View invite = row(members.getView(), "Guest Cal").findViewById(2131361963);
        assertEquals(View.VISIBLE, invite.getVisibility());
        invite.performClick();
        AppDriver.run(1500);
        // The viewer's phone gets the invitation; the icon dims while it waits.
        assertTrue(AppDriver.backend.seats.invited(room, cal.id));
        assertEquals(1, PkTest.notices(String.valueOf(cal.id), null, "seat_apply_notify").get(0).get("type").getAsInt());
        assertEquals(0.3f, row(members.getView(), "Guest Cal").findViewById(2131361963).getAlpha(), 0.01f);
        // The viewer takes the seat: the anchor's room shows them on it.
        GoLiveHelper.callAs(cal, "room/seat/apply/handle", "apply_type=1&status=1&live_id=" + room.liveId + "&user_id=" + room.anchorId);
        AppDriver.run(1500);
        app.live.pk.PkSeatFragment seat = GoLiveHelper.shown(screen, app.live.pk.PkSeatFragment.class);
        assertNotNull(seat);
        assertTrue(AppDriver.texts(seat.getView()).contains("Guest Cal"));
    }

    @Test
    public void aViewerLetsTheAnchorsInvitationRunOut() {
        LiveRoomArea area = new LiveRoomArea("0811");
        LiveActivity activity = invited(area);
        app.live.pk.VideoChatInviteDialog invite = LiveRoomArea.find(activity, app.live.pk.VideoChatInviteDialog.class);
        assertNotNull(invite);
        java.util.List<String> shown = AppDriver.texts(invite.getView());
        assertTrue(shown.toString(), shown.contains("Anchor 0811") && shown.contains("OK"));
        int first = countdown(shown);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        int later = countdown(AppDriver.texts(invite.getView()));
        assertTrue(first + " then " + later, first >= 9 && later <= first - 3);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(8, java.util.concurrent.TimeUnit.SECONDS);
        AppDriver.run(1500);
        assertFalse("the invitation closes", invite.isAdded());
        assertFalse("and is declined", AppDriver.backend.seats.invited(area.room, area.viewer.id));
        assertFalse(area.room.onSeat.containsKey(area.viewer.id));
    }

    @Test
    public void aGuestOnASeatPublishesKeepsTheSeatAndUsesItsSettings() {
        LiveRoomArea area = new LiveRoomArea("0812");
        LiveActivity activity = invited(area);
        AppDriver.clickText(LiveRoomArea.find(activity, app.live.pk.VideoChatInviteDialog.class).getView(), "OK");
        AppDriver.run(2000);
        assertEquals(Integer.valueOf(1), area.room.onSeat.get(area.viewer.id));
        app.live.pk.SeatLiveFragment mine = LiveRoomArea.find(activity, app.live.pk.SeatLiveFragment.class);
        assertTrue(AppDriver.texts(mine.getView()).contains("Viewer 0812"));
        // The guest's camera and mic go out on the room's channel with the seat's token.
        io.agora.rtc2.RtcEngine engine = app.events2.AppHolder.getInstance().eventDispatcher.rtcEngine;
        assertEquals(area.room.channelId, engine.channelId);
        assertEquals("rtc_" + area.room.liveId + "_" + area.viewer.id, engine.token);
        assertTrue(engine.publishingCamera && engine.publishingMic);
        // The seat's heartbeat keeps it (every 5 s).
        long first = AppDriver.backend.seats.heartbeats.get(area.viewer.id);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        AppDriver.runUntil(() -> AppDriver.backend.seats.heartbeats.getOrDefault(area.viewer.id, 0L) > first, 3000);
        assertTrue(AppDriver.backend.seats.heartbeats.get(area.viewer.id) > first);

        app.beauty.VideoChatSettingsFragment settings = settings(activity, mine);
        assertTrue(AppDriver.texts(settings.getView()).containsAll(java.util.Arrays.asList("Microphone", "Camera", "Flip", "Beauty", "Leave seat")));
        AppDriver.clickText(settings.getView(), "Microphone");
        AppDriver.run(1500);
        assertEquals(backend.SeatStore.OFF, AppDriver.backend.seats.devices(area.viewer.id)[0]);
        assertTrue(engine.micMuted);
        AppDriver.clickText(settings(activity, mine).getView(), "Camera");
        AppDriver.run(1500);
        assertEquals(backend.SeatStore.OFF, AppDriver.backend.seats.devices(area.viewer.id)[1]);
        assertFalse(engine.cameraOn);
        boolean front = engine.frontCamera;
        AppDriver.clickText(settings(activity, mine).getView(), "Flip");
        AppDriver.run(500);
        assertEquals(!front, engine.frontCamera);
        AppDriver.clickText(settings(activity, mine).getView(), "Leave seat");
        AppDriver.run(2000);
        assertFalse(area.room.onSeat.containsKey(area.viewer.id));
        assertFalse(mine.isAdded());
        assertNull(engine.channelId);
        assertNull("back to watching: no paywall", LiveRoomArea.find(activity, app.beauty.PaywallFragment.class));
    }

    @Test
    public void anchorSwitchesToFreeSeatsFromTheWaitingList() {
        LiveActivity screen = GoLiveHelper.onAir("Anchor Ray");
        backend.RoomTable.Room room = AppDriver.backend.roomTable.liveOf(me().id);
        LiveRoomBinding2 binding = (LiveRoomBinding2) screen.getLiveRoomFragment().getBinding();
        binding.bottomBar.videoChatEntry.performClick();
        AppDriver.run(1500);
        app.beauty.WaitingListFragment list = GoLiveHelper.shown(screen, app.beauty.WaitingListFragment.class);
        list.getViewBinding().headerView.performClick();
        AppDriver.run(1500);
        app.beauty.ToggleFragment modes = GoLiveHelper.shown(screen, app.beauty.ToggleFragment.class);
        assertNotNull("the waiting list's settings open the seat modes", modes);
        assertTrue(AppDriver.texts(modes.getView()).containsAll(java.util.Arrays.asList("Seat mode", "Free", "Apply", "Confirm")));
        AppDriver.clickText(modes.getView(), "Free");
        AppDriver.clickText(modes.getView(), "Confirm");
        AppDriver.run(1500);
        assertEquals(backend.SeatStore.MODE_FREE, AppDriver.backend.seats.mode(room));
        assertTrue(LiveRoomArea.texts(binding.chatView).contains("The host switched video chat to free mode"));
        list.dismiss();
        AppDriver.run(500);
        // Opened again in free mode, the waiting tab shows the hint instead of loading.
        binding.bottomBar.videoChatEntry.performClick();
        AppDriver.run(1500);
        list = GoLiveHelper.shown(screen, app.beauty.WaitingListFragment.class);
        layOut(list);
        assertNotNull(AppDriver.texts(list.getView()).toString(),
                AppDriver.findText(list.getView(), "Free mode is on: anyone can take a seat without applying."));
    }

    @Test
    public void theStreamListenerHearsAUserJoiningTheChannel() {
        LiveActivity screen = GoLiveHelper.onAir("Anchor Vic");
        backend.BackendServer.Account guest = AppDriver.backend.addUser("+1", "5558121", "pw1234", "Guest Wes");
        java.util.List<String> joined = new java.util.ArrayList<>();
        app.events2.AppHolder.get().getUserService().startPlay(String.valueOf(guest.id), new live.player.PlaybackCallback() {
            @Override
            public void onUserJoined(String uid) {
                joined.add(uid);
            }
        }, ((LiveRoomBinding2) screen.getLiveRoomFragment().getBinding()).previewTwo);
        app.events2.AppHolder.getInstance().eventDispatcher.rtcEngine.remoteUserJoined((int) guest.id);
        AppDriver.run(300);
        assertEquals(java.util.Collections.singletonList(String.valueOf(guest.id)), joined);
    }

    /** A viewer in a room with seats, invited by the anchor (the anchor's own phone calls). */
    private static LiveActivity invited(LiveRoomArea area) {
        area.room.seatsOpen = true;
        shadowOf(AppDriver.app()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.CAMERA", "android.permission.BLUETOOTH_CONNECT");
        // The swipe guide was seen before.
        app.flow.GuideStore.instance.markGuideShown("GUIDE_LIVE_ROOM_SCROLL_DOWN");
        LiveActivity activity = area.enter();
        GoLiveHelper.callAs(area.anchor, "room/seat/apply/invite", "live_id=" + area.room.liveId + "&user_id=" + area.viewer.id);
        AppDriver.run(1500);
        return activity;
    }

    /** The seconds the decline button counts down from ("Reject(9s)"). */
    private static int countdown(java.util.List<String> shown) {
        String label = shown.stream().filter(t -> t.matches("Reject\\(\\d+s\\)")).findFirst().orElse("Reject(-1s)");
        return Integer.parseInt(label.substring(7, label.length() - 2));
    }

    /** The seat's settings, opened by tapping one's own seat. */
    private static app.beauty.VideoChatSettingsFragment settings(LiveActivity activity, app.live.pk.SeatLiveFragment seat) {
        app.beauty.VideoChatSettingsFragment open = LiveRoomArea.find(activity, app.beauty.VideoChatSettingsFragment.class);
        if (open == null || !open.isAdded()) {
            ((app.live.databinding.CardPreviewBinding) seat.getBinding()).rootCard.performClick();
            AppDriver.run(1500);
            open = LiveRoomArea.find(activity, app.beauty.VideoChatSettingsFragment.class);
        }
        assertNotNull(open);
        layOut(open);
        return open;
    }

    private static backend.BackendServer.Account me() {
        return AppDriver.backend.account(Long.parseLong(session.UserSession.getInstance().getUserIdString()));
    }

    /** Lays a sheet's window out at the screen's size, as a device's next frame would. */
    static void layOut(androidx.fragment.app.DialogFragment sheet) {
        View decor = sheet.getDialog().getWindow().getDecorView();
        android.util.DisplayMetrics size = sheet.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        AppDriver.run(300);
    }

    /** The list row that shows a name. */
    static View row(View root, String name) {
        View v = AppDriver.findText(root, name);
        assertNotNull(name + " listed in " + AppDriver.texts(root), v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps a button's word: the tap goes to the clickable view under it (the word's own, or its shape's). */
    static void tap(View root, String word) {
        View label = AppDriver.findText(root, word);
        assertNotNull(word + " shown in " + AppDriver.texts(root), label);
        android.view.ViewGroup parent = (android.view.ViewGroup) label.getParent();
        View target = label;
        for (int i = 0; i < parent.getChildCount() && !target.hasOnClickListeners(); i++) {
            if (parent.getChildAt(i).hasOnClickListeners()) {
                target = parent.getChildAt(i);
            }
        }
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        AppDriver.run(1500);
    }
}

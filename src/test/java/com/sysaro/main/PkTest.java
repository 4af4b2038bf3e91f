package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.GoLiveStore;
import backend.RoomTable;

import com.sysaro.live.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 7, PK battles: inviting another anchor, answering a request, the PK view, following the rival, ending it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PkTest {
    /** The live screens a test opened are left as the user leaves them, before the next test. */
    @org.junit.After
    public void leaveScreens() {
        LiveRoomArea.leaveScreens();
    }

    private final BackendServer backend = AppDriver.backend;

    @Test
    public void anchorInvitesAnotherAnchorToPk() throws Exception {
        BackendServer.Account rival = backend.addUser("+1", "5553301", "pw1234", "Rival Rae");
        RoomTable.Room rivalRoom = backend.roomTable.open(rival, "Rae live");
        LiveActivity screen = GoLiveHelper.onAir("Anchor Cid");
        BackendServer.Account me = accountOf(screen);
        RoomTable.Room room = backend.roomTable.liveOf(me.id);
        app.live.databinding.LiveRoomBinding2 binding = (app.live.databinding.LiveRoomBinding2) screen.getLiveRoomFragment().getBinding();
        android.view.View pk = (android.view.View) binding.bottomBar.pkFrame;
        assertEquals("pk button shown", android.view.View.VISIBLE, pk.getVisibility());
        pk.performClick();
        AppDriver.run(2000);

        app.live.pk.InvitePkFragment invite = GoLiveHelper.shown(screen, app.live.pk.InvitePkFragment.class);
        assertNotNull("invite dialog", invite);
        app.live.pk.PkListFragment list = GoLiveHelper.shown(screen, app.live.pk.PkListFragment.class);
        assertNotNull("pk list", list);
        // The host lays the dialog's window out once, before its pages are filled: lay it out again
        // at the size of the screen, as a device's next frame would.
        android.view.View decor = invite.getDialog().getWindow().getDecorView();
        android.util.DisplayMetrics screenSize = screen.getResources().getDisplayMetrics();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(screenSize.widthPixels, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(screenSize.heightPixels, android.view.View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        AppDriver.run(300);
        android.view.View item = AppDriver.findText(list.getView(), "Rival Rae");
        assertNotNull("rival listed: " + AppDriver.texts(list.getView()), item);
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (android.view.View) item.getParent();
        }
        item.findViewById(2131362748).performClick();
        AppDriver.run(2000);

        // The rival's app gets the application as an IM notice naming this anchor, and accepts it.
        com.google.gson.JsonObject apply = notices(String.valueOf(rival.id), null, "apply_pk").get(0);
        assertEquals("Anchor Cid", apply.get("user_name").getAsString());
        assertEquals(String.valueOf(me.id), apply.get("user_id").getAsString());
        assertEquals(rivalRoom.liveId, backend.goLive.pkInvites.get(0).toLive);
        GoLiveHelper.callAs(rival, "room/live/handle_pk", "agree=1&last_pk_id=0&pk_invite_id=" + apply.get("pk_invite_id").getAsString());
        AppDriver.run(2000);

        // The split screen: this anchor on the left, the rival on the right, the scores on the bar
        // under both videos, the time on top and the contributors' row under the PK area.
        app.live.pk.LivePkFragment battle = GoLiveHelper.shown(screen, app.live.pk.LivePkFragment.class);
        assertNotNull("the PK view shows", battle);
        BackendServer.Account fan = backend.addUser("+1", "5553303", "pw1234", "Fan Fay");
        backend.gifts.addGift("Hot", 9301, "Rose", 10);
        backend.gifts.setCoins(fan, 100);
        GoLiveHelper.callAs(fan, "user/send/gift", "gift_id=9301&send_num=3&live_id=" + room.liveId + "&target_uid=" + me.id);
        AppDriver.run(1500);
        android.view.View area = battle.getView();
        int width = area.getWidth();
        android.view.View mine = AppDriver.findText(area, "Anchor Cid");
        android.view.View theirs = AppDriver.findText(area, "Rival Rae");
        android.view.View myScore = AppDriver.findText(area, "30");
        android.view.View theirScore = AppDriver.findText(area, "0");
        assertNotNull(AppDriver.texts(area).toString(), mine);
        assertNotNull(theirs);
        assertNotNull("my score", myScore);
        assertNotNull("their score", theirScore);
        android.view.View time = battle.getBinding().timeText;
        assertEquals(android.view.View.VISIBLE, time.getVisibility());
        assertTrue("time " + ((android.widget.TextView) time).getText(), ((android.widget.TextView) time).getText().toString().matches("0[45]:[0-5][0-9]"));
        assertTrue("mine on the left", right(mine) <= width / 2);
        assertTrue("theirs on the right", left(theirs) >= width / 2);
        assertTrue("my score at the left under the names", left(myScore) < width / 2 && top(myScore) > bottom(mine));
        assertTrue("their score at the right", left(theirScore) > width / 2 && top(theirScore) == top(myScore));
        assertTrue("the time above the names", bottom(time) <= top(mine));
        // The PK area spans the screen; under its time strip lie the two videos, one a half.
        assertEquals(0, left(area));
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels, right(area));
        android.view.View myVideo = binding.previewTwo;
        android.view.View theirVideo = binding.previewOne;
        assertEquals(bottom(time), top(myVideo));
        assertEquals(bottom(area), bottom(myVideo));
        assertEquals(width / 2, right(myVideo));
        assertEquals(width / 2, left(theirVideo));
        assertEquals(top(myVideo), top(theirVideo));
        assertEquals(width, right(theirVideo));
        app.live.pk.PkTopUsersFragment top = GoLiveHelper.shown(screen, app.live.pk.PkTopUsersFragment.class);
        android.view.View first = top.getBinding().firstSeat;
        assertEquals("the fan is this side's first contributor", "1", ((android.widget.TextView) AppDriver.findText(first, "1")).getText().toString());
        assertTrue("contributors under the PK area or above its score bar", (top(first) >= bottom(area) || bottom(first) <= top(area.findViewById(R.id.pk_progress_layout))) && right(first) <= width / 2);
        android.view.View rank = AppDriver.findText(first, "1"), avatar = first.findViewById(R.id.about_me_avatar);
        assertTrue("the rank under its avatar, centred", top(rank) >= bottom(avatar) && Math.abs(left(rank) + right(rank) - left(avatar) - right(avatar)) <= 1);
    }

    @Test
    public void anIncomingRequestIsAnsweredFromTheApplyDialog() throws Exception {
        BackendServer.Account rival = backend.addUser("+1", "5553311", "pw1234", "Rival Ray");
        RoomTable.Room rivalRoom = backend.roomTable.open(rival, "Ray live");
        BackendServer.Account other = backend.addUser("+1", "5553312", "pw1234", "Rival Oz");
        backend.roomTable.open(other, "Oz live");
        LiveActivity screen = GoLiveHelper.onAir("Anchor Dee");
        BackendServer.Account me = accountOf(screen);
        GoLiveHelper.callAs(rival, "room/live/invite_pk", "user_id=" + me.id);
        AppDriver.run(1500);
        GoLiveHelper.callAs(other, "room/live/invite_pk", "user_id=" + me.id);
        AppDriver.run(1500);

        // Two requests: each has its sheet, the newer on top, with its rival and both buttons named.
        java.util.List<app.live.pk.PkApplyFragment> sheets = applySheets(screen);
        assertEquals(2, sheets.size());
        assertEquals(sheets.get(1).getDialog(), org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertTrue(AppDriver.texts(sheets.get(1).getView()).containsAll(java.util.Arrays.asList("A host invites you to a PK", "Anchor Dee", "Rival Oz", "Reject", "Accept")));
        assertTrue(AppDriver.texts(sheets.get(0).getView()).contains("Rival Ray"));

        AppDriver.clickText(sheets.get(1).getView(), "Reject");
        AppDriver.run(1500);
        assertEquals("refused", 2, backend.goLive.pkInvites.get(backend.goLive.pkInvites.size() - 1).status);
        assertEquals(0, notices(String.valueOf(other.id), null, "reply_pk").get(0).get("agree").getAsInt());
        assertEquals(1, applySheets(screen).size());

        AppDriver.clickText(sheets.get(0).getView(), "Accept");
        AppDriver.run(2000);
        assertEquals(0, applySheets(screen).size());
        // Both rooms hear the start; this anchor's room shows the PK against the rival.
        assertEquals(1, notices(null, rivalRoom.channelId, "start_pk").size());
        assertEquals(1, notices(String.valueOf(rival.id), null, "reply_pk").get(0).get("agree").getAsInt());
        app.live.pk.LivePkFragment battle = GoLiveHelper.shown(screen, app.live.pk.LivePkFragment.class);
        assertNotNull(battle);
        assertNotNull(AppDriver.findText(battle.getView(), "Rival Ray"));
    }

    @Test
    public void anUnansweredRequestIsRefusedWhenItTimesOut() throws Exception {
        BackendServer.Account rival = backend.addUser("+1", "5553321", "pw1234", "Rival Kim");
        backend.roomTable.open(rival, "Kim live");
        LiveActivity screen = GoLiveHelper.onAir("Anchor Eve");
        GoLiveHelper.callAs(rival, "room/live/invite_pk", "user_id=" + accountOf(screen).id);
        AppDriver.run(1500);
        assertEquals(1, applySheets(screen).size());
        // The sheet waits a minute for an answer, then refuses the request itself.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(55, java.util.concurrent.TimeUnit.SECONDS);
        AppDriver.run(500);
        assertEquals("still open before a minute", 1, applySheets(screen).size());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        AppDriver.run(1500);
        assertEquals(0, applySheets(screen).size());
        assertEquals(2, backend.goLive.pkInvites.get(backend.goLive.pkInvites.size() - 1).status);
    }

    @Test
    public void theOpponentIsFollowedFromThePk() throws Exception {
        BackendServer.Account rival = backend.addUser("+1", "5553331", "pw1234", "Rival Lou");
        // A guest sits on a seat before the PK: the seat's card stays off the rival's Follow.
        LiveActivity screen = GoLiveHelper.onAir("Anchor Fay");
        BackendServer.Account guest = backend.addUser("+1", "5553332", "pw1234", "Guest Gil");
        GoLiveHelper.callAs(guest, "room/seat/apply/sub", "sub_type=1&live_id=" + backend.roomTable.liveOf(accountOf(screen).id).liveId);
        AppDriver.run(1500);
        ((app.live.databinding.LiveRoomBinding2) screen.getLiveRoomFragment().getBinding()).bottomBar.videoChatEntry.performClick();
        AppDriver.run(1500);
        app.beauty.WaitingListFragment list = GoLiveHelper.shown(screen, app.beauty.WaitingListFragment.class);
        SeatsTest.layOut(list);
        SeatsTest.tap(SeatsTest.row(list.getView(), "Guest Gil"), "Accept");
        list.dismiss();
        inPk(screen, rival);
        app.live.pk.LivePkFragment battle = GoLiveHelper.shown(screen, app.live.pk.LivePkFragment.class);
        // The user's finger lands on Follow's place on the screen.
        MessagesTest.touch(AppDriver.findText(battle.getView(), "Follow"));
        assertTrue(backend.relations.follows(accountOf(screen).id, rival.id));
        assertNull("the follow button goes", AppDriver.findText(battle.getView(), "Follow"));
    }

    @Test
    public void theAnchorEndsThePkAndKeepsTheLive() throws Exception {
        BackendServer.Account rival = backend.addUser("+1", "5553341", "pw1234", "Rival Max");
        LiveActivity screen = inPk("Anchor Gus", rival);
        RoomTable.Room rivalRoom = backend.roomTable.liveOf(rival.id);
        app.live.databinding.LiveRoomBinding2 binding = (app.live.databinding.LiveRoomBinding2) screen.getLiveRoomFragment().getBinding();
        binding.badgeImage.performClick();
        AppDriver.run(800);
        app.ui.dialog.BlockDialog ask = GoLiveHelper.shown(screen, app.ui.dialog.BlockDialog.class);
        assertNotNull(ask);
        assertTrue(AppDriver.texts(ask.getView()).contains("Do you want to end the PK or the whole live?"));
        AppDriver.clickText(ask.getView(), "End PK");
        AppDriver.run(2000);
        assertFalse("the question closes", ask.isAdded());
        assertNull("the PK view goes", GoLiveHelper.shown(screen, app.live.pk.LivePkFragment.class));
        assertTrue(backend.roomTable.liveOf(accountOf(screen).id).live);
        // The rival's room hears that the PK is left, and that its anchor won.
        assertEquals(1, notices(null, rivalRoom.channelId, "pk_leave").size());
        com.google.gson.JsonObject result = notices(null, rivalRoom.channelId, "pk_info_update").get(0);
        assertEquals(rival.id, result.get("winer_id").getAsLong());
    }

    @Test
    public void theInviteTabsOfferFollowedAnchorsAndRecentRivalsAndARefusalOffersOthers() throws Exception {
        BackendServer.Account ann = backend.addUser("+1", "5553351", "pw1234", "Rival Ann");
        BackendServer.Account bo = backend.addUser("+1", "5553352", "pw1234", "Rival Bo");
        backend.roomTable.all().forEach(r -> r.live = false);
        backend.roomTable.open(ann, "Ann live");
        LiveActivity screen = inPk("Anchor Ida", bo);
        BackendServer.Account me = accountOf(screen);
        backend.relations.follow(me.id, ann.id);
        app.live.databinding.LiveRoomBinding2 binding = (app.live.databinding.LiveRoomBinding2) screen.getLiveRoomFragment().getBinding();
        binding.badgeImage.performClick();
        AppDriver.run(800);
        AppDriver.clickText(GoLiveHelper.shown(screen, app.ui.dialog.BlockDialog.class).getView(), "End PK");
        AppDriver.run(2000);

        ((android.view.View) binding.bottomBar.pkFrame).performClick();
        AppDriver.run(2000);
        app.live.pk.InvitePkFragment invite = GoLiveHelper.shown(screen, app.live.pk.InvitePkFragment.class);
        android.view.View recommended = invitePage(invite, "Recommended");
        android.view.View annRow = SeatsTest.row(recommended, "Rival Ann");
        android.view.View boRow = SeatsTest.row(recommended, "Rival Bo");
        assertTrue("rows one under the other", bottom(annRow) <= top(boRow) || bottom(boRow) <= top(annRow));
        android.widget.TextView button = annRow.findViewById(2131362748);
        assertEquals("Invite", button.getText().toString());
        assertTrue("the button after the name", left(button) >= right(AppDriver.findText(annRow, "Rival Ann")) && right(button) <= right(annRow));
        assertEquals(java.util.Arrays.asList("Rival Ann"), rivals(invitePage(invite, "Following")));
        assertEquals(java.util.Arrays.asList("Rival Bo"), rivals(invitePage(invite, "Recent")));

        // Ann refuses: a card says so, and its button offers the list again.
        SeatsTest.row(invitePage(invite, "Following"), "Rival Ann").findViewById(2131362748).performClick();
        AppDriver.run(2000);
        com.google.gson.JsonObject apply = notices(String.valueOf(ann.id), null, "apply_pk").get(0);
        GoLiveHelper.callAs(ann, "room/live/handle_pk", "agree=0&last_pk_id=0&pk_invite_id=" + apply.get("pk_invite_id").getAsString());
        AppDriver.run(2000);
        app.live.pk.PkInviteFragment card = GoLiveHelper.shown(screen, app.live.pk.PkInviteFragment.class);
        assertNotNull("the refusal card", card);
        assertTrue(AppDriver.texts(card.getView()).containsAll(java.util.Arrays.asList("The host declined your PK invitation", "Rival Ann", "Invite another host")));
        AppDriver.clickText(card.getView(), "Invite another host");
        AppDriver.run(2000);
        assertFalse(card.isAdded());
        assertNotNull(GoLiveHelper.shown(screen, app.live.pk.InvitePkFragment.class));
    }

    @Test
    public void aViewerInTheRoomSeesItsPkUntilAnAnchorLeaves() {
        LiveRoomArea area = new LiveRoomArea("0701");
        BackendServer.Account rival = backend.addUser("+1", "5553361", "pw1234", "Rival Rio");
        backend.roomTable.open(rival, "Rio live");
        LiveActivity activity = area.enter();
        assertNull(LiveRoomArea.find(activity, app.live.pk.LivePkFragment.class));
        // The room's anchor and a rival begin a PK from their phones.
        GoLiveHelper.callAs(area.anchor, "room/live/invite_pk", "user_id=" + rival.id);
        GoLiveHelper.callAs(rival, "room/live/handle_pk", "agree=1&last_pk_id=0&pk_invite_id=" + backend.goLive.pkInvites.get(backend.goLive.pkInvites.size() - 1).id);
        AppDriver.runUntil(() -> LiveRoomArea.find(activity, app.live.pk.LivePkFragment.class) != null, 5000);
        app.live.pk.LivePkFragment battle = LiveRoomArea.find(activity, app.live.pk.LivePkFragment.class);
        assertNotNull("the viewer sees the PK", battle);
        AppDriver.run(500);
        assertTrue(AppDriver.texts(battle.getView()).containsAll(java.util.Arrays.asList("Anchor 0701", "Rival Rio")));
        // The PK's stream spans the room's width; the viewer's own empty preview lies off the room.
        app.live.databinding.LiveRoomBinding2 room = (app.live.databinding.LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        assertEquals(activity.getWindow().getDecorView().getWidth(), room.previewTwo.getWidth());
        assertTrue(!room.previewOne.isShown() || top(room.previewOne) >= activity.getWindow().getDecorView().getHeight());
        // Entering the room again during the PK shows it at once, with its names and its time.
        LiveRoomArea.leaveScreens();
        LiveActivity again = area.enter();
        app.live.pk.LivePkFragment shown = LiveRoomArea.find(again, app.live.pk.LivePkFragment.class);
        assertTrue(AppDriver.texts(shown.getView()).containsAll(java.util.Arrays.asList("Anchor 0701", "Rival Rio")));
        assertTrue(shown.getBinding().timeText.getText().toString().matches("0[0-4]:\\d\\d"));
        String pkId = backend.goLive.pks.keySet().stream().reduce((a, b) -> b).orElse("");
        GoLiveHelper.callAs(rival, "room/live/leave_pk", "pk_id=" + pkId);
        AppDriver.runUntil(() -> LiveRoomArea.find(again, app.live.pk.LivePkFragment.class) == null, 5000);
        assertNull("the PK view goes", LiveRoomArea.find(again, app.live.pk.LivePkFragment.class));
    }

    @Test
    public void thePkEndsAtItsTimeWithTheResultThenItsChat() throws Exception {
        backend.goLive.pkSeconds = 4;
        backend.goLive.pkChatSeconds = 3;
        try {
            BackendServer.Account rival = backend.addUser("+1", "5553371", "pw1234", "Rival Tom");
            LiveActivity screen = inPk("Anchor Jo", rival);
            BackendServer.Account fan = backend.addUser("+1", "5553372", "pw1234", "Fan Flo");
            backend.gifts.addGift("Hot", 9302, "Tulip", 10);
            backend.gifts.setCoins(fan, 100);
            GoLiveHelper.callAs(fan, "user/send/gift", "gift_id=9302&send_num=2&live_id=" + backend.roomTable.liveOf(accountOf(screen).id).liveId + "&target_uid=" + accountOf(screen).id);
            app.live.databinding.PkBattleBinding pk = GoLiveHelper.shown(screen, app.live.pk.LivePkFragment.class).getBinding();
            // The last 15 seconds are counted down in digit images, laid out as high as the images.
            AppDriver.runUntil(() -> pk.countdownView.getVisibility() == android.view.View.VISIBLE, 3000);
            assertTrue("countdown " + pk.countdownView.getWidth() + "x" + pk.countdownView.getHeight(),
                    pk.countdownView.isShown() && pk.countdownView.getHeight() > 0);
            // At the PK's time this anchor, with the higher score, wins: win on the left, lose on the right.
            AppDriver.runUntil(() -> pk.leftResultIcon.getVisibility() == android.view.View.VISIBLE, 10000);
            assertEquals(R.drawable.pk_result_win, org.robolectric.Shadows.shadowOf(pk.leftResultIcon.getDrawable()).getCreatedFromResId());
            assertEquals(R.drawable.pk_result_lose, org.robolectric.Shadows.shadowOf(pk.rightResultIcon.getDrawable()).getCreatedFromResId());
            // The animation before each result shows its word too (an image layer of the Lottie file).
            assertEquals(1, pk.leftLottie.getComposition().getImages().size());
            assertEquals(1, notices(null, backend.roomTable.liveOf(rival.id).channelId, "pk_info_update").stream().filter(n -> n.get("status").getAsInt() == 2).count());
            // After the chat that follows, the PK view goes and the live goes on.
            AppDriver.runUntil(() -> GoLiveHelper.shown(screen, app.live.pk.LivePkFragment.class) == null, 10000);
            assertNull(GoLiveHelper.shown(screen, app.live.pk.LivePkFragment.class));
            assertTrue(backend.roomTable.liveOf(accountOf(screen).id).live);
        } finally {
            backend.goLive.pkSeconds = GoLiveStore.Pk.DURATION_SECONDS;
            backend.goLive.pkChatSeconds = GoLiveStore.Pk.CHAT_SECONDS;
        }
    }

    /** A tab of the PK invite dialog, shown at the size of the screen. */
    private static android.view.View invitePage(app.live.pk.InvitePkFragment invite, String tab) {
        AppDriver.clickText(invite.getView(), tab);
        AppDriver.run(1500);
        SeatsTest.layOut(invite);
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) invite.getBinding().pager;
        return invite.getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()).getView();
    }

    /** The rivals a PK invite page lists. */
    private static java.util.List<String> rivals(android.view.View page) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String t : AppDriver.texts(page)) {
            if (t.startsWith("Rival ")) {
                out.add(t);
            }
        }
        return out;
    }

    /** The anchor on air in a PK with rival, accepted from the apply sheet. */
    private LiveActivity inPk(String name, BackendServer.Account rival) throws java.io.IOException {
        return inPk(GoLiveHelper.onAir(name), rival);
    }

    private LiveActivity inPk(LiveActivity screen, BackendServer.Account rival) {
        backend.roomTable.open(rival, rival.name + " live");
        GoLiveHelper.callAs(rival, "room/live/invite_pk", "user_id=" + accountOf(screen).id);
        AppDriver.run(1500);
        AppDriver.clickText(applySheets(screen).get(0).getView(), "Accept");
        AppDriver.run(2000);
        assertNotNull(GoLiveHelper.shown(screen, app.live.pk.LivePkFragment.class));
        return screen;
    }

    private BackendServer.Account accountOf(LiveActivity screen) {
        return backend.account(Long.parseLong(session.UserSession.getInstance().getUserIdString()));
    }

    private static java.util.List<app.live.pk.PkApplyFragment> applySheets(LiveActivity screen) {
        java.util.List<app.live.pk.PkApplyFragment> sheets = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : screen.getLiveRoomFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof app.live.pk.PkApplyFragment && f.isAdded()) {
                sheets.add((app.live.pk.PkApplyFragment) f);
            }
        }
        return sheets;
    }

    /** The contents of the IM notices of a type in the signed-in user's chat with a user, or in a group. */
    static java.util.List<com.google.gson.JsonObject> notices(String user, String group, String type) {
        com.tencent.imsdk.v2.V2TIMMessageListGetOption option = new com.tencent.imsdk.v2.V2TIMMessageListGetOption();
        option.setUserID(user);
        option.setGroupID(group);
        option.setCount(100);
        java.util.List<com.google.gson.JsonObject> found = new java.util.ArrayList<>();
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().getHistoryMessageList(option,
                new com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<com.tencent.imsdk.v2.V2TIMMessage>>() {
                    public void onSuccess(java.util.List<com.tencent.imsdk.v2.V2TIMMessage> messages) {
                        for (com.tencent.imsdk.v2.V2TIMMessage m : messages) {
                            if (m.getCustomElem() != null) {
                                com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(
                                        new String(m.getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
                                if (type.equals(o.get("message_type").getAsString())) {
                                    found.add(o.getAsJsonObject("message_content"));
                                }
                            }
                        }
                    }

                    public void onError(int code, String desc) {
                        throw new AssertionError(desc);
                    }
                });
        AppDriver.run(200);
        return found;
    }

    private static int left(android.view.View v) {
        return onScreen(v)[0];
    }

    private static int top(android.view.View v) {
        return onScreen(v)[1];
    }

    private static int right(android.view.View v) {
        return left(v) + v.getWidth();
    }

    private static int bottom(android.view.View v) {
        return top(v) + v.getHeight();
    }

    private static int[] onScreen(android.view.View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at;
    }
}

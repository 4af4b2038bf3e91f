package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.live.databinding.LiveRoomBinding2;
import app.live.room2.LiveRoomFragment;

import backend.BackendServer;
import backend.RoomTable;

import com.sysaro.live.LiveActivity;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 5: watching a live room. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LiveRoomTest {
    @Test
    public void enterRoomJoinsAndShowsAnchor() {
        LiveRoomArea area = new LiveRoomArea("0301");
        List<String> joined = new ArrayList<>();
        V2TIMManager.getInstance().addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> members) {
                joined.add(groupID + ":" + members.get(0).getUserID());
            }
        });
        LiveActivity activity = area.enter();
        LiveRoomFragment room = activity.getLiveRoomFragment();
        assertNotNull(room);
        assertTrue(area.room.members.contains(area.viewer.id));
        assertTrue(joined.contains(area.room.liveId + ":" + area.viewer.id));
        assertEquals("Anchor 0301", ((LiveRoomBinding2) room.getBinding()).statusTextTwo.getText().toString());
        assertEquals("the stream played: the cover is gone", android.view.View.GONE, ((LiveRoomBinding2) room.getBinding()).coverImage.getVisibility());
    }

    @Test
    public void typingEnablesTheSendArrowAndEachMessageIsShownAndSentToTheRoomGroup() {
        LiveRoomArea area = new LiveRoomArea("0302");
        LiveActivity activity = area.enter();
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        View arrow = (View) binding.bottomAtoms.sendImg;
        say(activity, "");
        assertTrue("the message bar opened", arrow.isShown());
        assertFalse("nothing typed: the arrow is off", arrow.isEnabled());
        arrow.performClick();
        AppDriver.run(500);
        say(activity, "Hello from the audience");
        say(activity, "Second hello");
        assertTrue(LiveRoomArea.texts(binding.chatView).toString().contains("Hello from the audience"));
        assertTrue(LiveRoomArea.texts(binding.chatView).toString().contains("Second hello"));
        List<String> group = groupTexts(area.room.liveId);
        group.removeIf(message -> message.contains("avgroup_user_change")); // the backend's enter notices
        assertEquals(2, group.size());
        assertTrue(group.get(0).contains("Hello from the audience") && group.get(1).contains("Second hello"));
        // The bar lies above the tool row: the chat entry closes it, and MENU is in reach again.
        MessagesTest.touch(binding.bottomBar.tvCountry);
        assertFalse("the chat entry closed the message bar", arrow.isShown());
        MessagesTest.touch(binding.bottomBar.menuImage);
        assertNotNull(LiveRoomArea.find(activity, app.beauty.LiveMenuFragment.class));
    }

    @Test
    public void aLiveCardOpensItsRoomAmongTheShownRoomsAndSwipingUpAndDownEntersTheNextAndThePrevious() {
        AppDriver.backend.home.clear();
        LiveRoomArea area = new LiveRoomArea("0308");
        area.room.hotValue = 900;
        RoomTable.Room next = AppDriver.backend.roomTable.open(AppDriver.backend.addUser("+1", "55503083", "pw123456", "Anchor 0308 next"), "Next 0308");
        HomeHelper.Host home = HomeHelper.show("/home/FeedFragment");
        LiveActivity activity = openFromHome(home, "Room 0308");
        TextView anchorName = ((LiveRoomBinding2) activity.getLiveRoomFragment().getBinding()).statusTextTwo;
        AppDriver.runUntil(() -> anchorName.getText().length() > 0, 5000);
        assertEquals("Anchor 0308", anchorName.getText().toString());
        swipe(activity, true);
        assertFalse("left the first room", area.room.members.contains(area.viewer.id));
        assertTrue("entered the next one", next.members.contains(area.viewer.id));
        assertEquals("Anchor 0308 next", anchorName.getText().toString());
        assertTrue(anchorName.isShown());
        swipe(activity, false);
        assertFalse(next.members.contains(area.viewer.id));
        assertTrue(area.room.members.contains(area.viewer.id));
        assertEquals("Anchor 0308", anchorName.getText().toString());
    }

    @Test
    public void aNewViewerWatchingWithALaterRoomInTheFeedIsShownTheSwipeGuideUntilTouchingIt() {
        AppDriver.backend.home.clear();
        app.flow.GuideStore.instance.getStore().putInt("GUIDE_LIVE_ROOM_SCROLL_DOWN", 0); // not seen yet
        LiveRoomArea area = new LiveRoomArea("0309");
        area.room.hotValue = 900;
        AppDriver.backend.roomTable.open(AppDriver.backend.addUser("+1", "55503093", "pw123456", "Anchor 0309 next"), "Next 0309");
        LiveActivity activity = openFromHome(HomeHelper.show("/home/FeedFragment"), "Room 0309");
        View screen = activity.getWindow().getDecorView();
        assertNull(guideOver(screen));
        AppDriver.run(10500); // 10 s after the stream connected
        View guide = guideOver(screen);
        assertNotNull(guide);
        assertTrue(guide.isShown());
        long t = android.os.SystemClock.uptimeMillis();
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        AppDriver.run(200);
        assertFalse(guide.isShown());
        assertTrue(app.flow.GuideStore.instance.isGuideShown("GUIDE_LIVE_ROOM_SCROLL_DOWN"));
    }

    /** The swipe guide over the room, if it is in the screen. */
    private static View guideOver(View view) {
        if (view instanceof com.sysaro.live.view.LiveRoomInterceptTouchView && view.findViewById(2131362324) != null) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = guideOver(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The anchor's client sends a room text message to the room's IM group. */
    private static void anchorSays(LiveRoomArea area, String text) {
        com.sysaro.live.message.model.RoomTextMsg message = new com.sysaro.live.message.model.RoomTextMsg();
        message.text = text;
        message.setSenderUserInfo(new com.cb.global.notify.model.SenderUserInfo(String.valueOf(area.anchor.id), area.anchor.name, "", 1, 1));
        V2TIMManager.getMessageManager().sendMessageFrom(String.valueOf(area.anchor.id),
                app.message.tim.MessageConverter.toTimMessage(app.message.tim.MessageConverter.buildMessage(
                        message, area.room.liveId, app.model2.Conversation.GROUP)), null, area.room.liveId);
    }

    /** Taps a room's live card on Home's Hot list: the room's screen opens over Home. */
    static LiveActivity openFromHome(HomeHelper.Host home, String roomName) {
        AppDriver.routerOnThisApp();
        androidx.recyclerview.widget.RecyclerView list = HomeHelper.list(HomeHelper.find(home, app.home.feed.HotFeedFragment.class), 2131362871);
        assertTrue(HomeHelper.tapText(list, roomName));
        android.content.Intent room = AppDriver.nextStarted(home, 3000);
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        home.controller.pause();
        return LiveRoomArea.open(room);
    }

    /** Drags a finger up (to the next room) or down (to the previous one) over the room. */
    static void swipe(LiveActivity activity, boolean up) {
        View screen = activity.getWindow().getDecorView();
        float from = up ? 380 : 120;
        float to = up ? 120 : 380;
        long t = android.os.SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 290, from, 0));
        for (int i = 1; i <= 5; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, 290, from + (to - from) * i / 5, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 290, to, 0));
        // The screen's frames while the rooms slide (the swipe view moves on as it is drawn).
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            AppDriver.run(50);
            screen.draw(frame);
        }
        AppDriver.run(2000);
    }

    @Test
    public void aViewerKickedOutWhileWatchingIsToldAndTheRoomCloses() {
        AppDriver.backend.home.clear();
        LiveRoomArea area = new LiveRoomArea("0309");
        LiveActivity activity = area.enter();
        assertTrue(area.room.members.contains(area.viewer.id));
        // The anchor, on their phone, kicks the viewer out of the room.
        assertEquals(0, asUser(area.anchor, "room/live/kickOutUser", "live_id=" + area.room.liveId + "&user_id=" + area.viewer.id));
        AppDriver.run(2000);
        assertEquals(activity.getString(R.string.live_room_kicked), latestToast());
        assertTrue("the room screen closed", activity.isFinishing());
        assertFalse(area.room.members.contains(area.viewer.id));
    }

    @Test
    public void anEndedRoomShowsTheEndedNotice() {
        LiveRoomArea area = new LiveRoomArea("0310");
        area.room.live = false;
        LiveActivity activity = area.enter();
        AppDriver.run(1000);
        TextView notice = AppDriver.findText(activity.getWindow().getDecorView(), "This live has ended.");
        assertNotNull(LiveRoomArea.texts(activity).toString(), notice);
        assertTrue(notice.isShown());
        assertNull(AppDriver.findText(activity.getWindow().getDecorView(), "This live room is locked."));
        // The ended page covers the room, the notice under the anchor's avatar.
        View screen = activity.getWindow().getDecorView();
        assertEquals(screen.getHeight(), LiveRoomArea.find(activity, app.live.room2.LiveRoomFragment3.class).getView().getHeight());
        assertTrue(onScreen(notice).top > screen.getHeight() / 8 && onScreen(notice).centerX() == screen.getWidth() / 2);
    }

    @Test
    public void aRoomWhoseAnchorEndsTheLiveWhileItIsWatchedShowsThatItEnded() {
        LiveRoomArea area = new LiveRoomArea("0316");
        LiveActivity activity = area.enter();
        assertEquals(0, asUser(area.anchor, "room/live/closeRoom", "live_id=" + area.room.liveId));
        AppDriver.runUntil(() -> AppDriver.findText(activity.getWindow().getDecorView(), "This live has ended.") != null, 5000);
        assertNotNull(LiveRoomArea.texts(activity).toString(), AppDriver.findText(activity.getWindow().getDecorView(), "This live has ended."));
    }

    @Test
    public void aViewerTheAnchorBlockedGetsTheBlockedSheetInsteadOfTheRoom() {
        AppDriver.backend.home.clear();
        LiveRoomArea area = new LiveRoomArea("0317");
        AppDriver.backend.relations.block(area.anchor.id, area.viewer.id);
        LiveActivity activity = area.enter();
        app.ui.dialog.BlockedSheet sheet = LiveRoomArea.find(activity, app.ui.dialog.BlockedSheet.class);
        assertNotNull(sheet);
        assertTrue(LiveRoomArea.texts(sheet.getView()).contains("The host has blocked you, so you can't enter this room."));
        assertEquals("", ((LiveRoomBinding2) activity.getLiveRoomFragment().getBinding()).statusTextTwo.getText().toString());
        AppDriver.clickText(sheet.getView(), "OK");
        AppDriver.runUntil(() -> activity.isFinishing() || !area.room.liveId.equals(activity.getLiveRoomFragment().liveId), 5000);
        assertFalse("OK closes the sheet", sheet.isAdded());
        assertTrue("and leaves the room", activity.isFinishing() || !area.room.liveId.equals(activity.getLiveRoomFragment().liveId));
    }

    @Test
    public void followingTheAnchorFromTheirCardTakesTheFollowButtonAway() {
        LiveRoomArea area = new LiveRoomArea("0318");
        LiveActivity activity = area.enter();
        ((LiveRoomBinding2) activity.getLiveRoomFragment().getBinding()).shapeLayout.performClick();
        AppDriver.run(1500);
        View card = LiveRoomArea.find(activity, app.beauty.ProfileCardFragment.class).getView();
        AppDriver.clickText(card, "Follow");
        AppDriver.run(1500);
        assertTrue(AppDriver.backend.relations.follows(area.viewer.id, area.anchor.id));
        assertNull("the card reads Follow no more", AppDriver.findText(card, "Follow"));
        assertEquals("1", ((TextView) card.findViewById(R.id.tv_fans_count)).getText().toString());
    }

    @Test
    public void aPrivateRoomIsListedWithItsLockOnHome() {
        AppDriver.backend.home.clear();
        LiveRoomArea area = new LiveRoomArea("0319");
        area.room.privatePrice = 50;
        HomeHelper.Host home = HomeHelper.show("/home/FeedFragment");
        androidx.recyclerview.widget.RecyclerView list = HomeHelper.list(HomeHelper.find(home, app.home.feed.HotFeedFragment.class), 2131362871);
        AppDriver.runUntil(() -> AppDriver.findText(list, "Room 0319") != null, 5000);
        assertTrue(SocialHelper.row(list, "Room 0319").findViewById(R.id.iv_private).isShown());
    }

    @Test
    public void leavingARoomKeepsItInAFloatWindowThatReturnsToItOrLeavesIt() {
        AppDriver.backend.home.clear();
        LiveRoomArea area = new LiveRoomArea("0311");
        HomeHelper.Host home = HomeHelper.show("/home/FeedFragment");
        LiveActivity room = openFromHome(home, "Room 0311");
        AppDriver.run(2000);
        // The close button leaves the room's screen: the room goes on in a float window over Home.
        pause();
        ((LiveRoomBinding2) room.getLiveRoomFragment().getBinding()).badgeImage.performClick();
        assertTrue(room.isFinishing());
        LiveRoomArea.leaveScreens(); // the finished screen goes, as Android destroys it
        home.controller.resume();
        AppDriver.run(500);
        com.sysaro.live.helper.window.LiveFloatWindow window = floatWindow(home);
        assertNotNull("a float window over Home", window);
        assertTrue(window.isShown());
        assertTrue("still in the room", area.room.members.contains(area.viewer.id));
        // Tapping the float window goes back to the room.
        window.performClick();
        android.content.Intent back = AppDriver.nextStarted(home, 2000);
        assertNotNull(back);
        assertEquals(area.room.liveId, back.getStringExtra("live_id"));
        home.controller.pause();
        LiveActivity again = LiveRoomArea.open(back);
        AppDriver.run(1500);
        assertEquals("Anchor 0311", ((LiveRoomBinding2) again.getLiveRoomFragment().getBinding()).statusTextTwo.getText().toString());
        assertNull("no float window over the room", floatWindow(again));
        // Leaving again and closing the float window leaves the room.
        pause();
        ((LiveRoomBinding2) again.getLiveRoomFragment().getBinding()).badgeImage.performClick();
        LiveRoomArea.leaveScreens();
        home.controller.resume();
        AppDriver.run(500);
        floatWindow(home).findViewById(R.id.float_close).performClick();
        AppDriver.run(1000);
        assertNull("the float window is gone", floatWindow(home));
        assertFalse("left the room", area.room.members.contains(area.viewer.id));
        // The room's update queue no longer holds a thread: one per room left would use up the IO threads.
        java.util.function.BooleanSupplier noQueueWait = () -> Thread.getAllStackTraces().values().stream().noneMatch(stack ->
                java.util.Arrays.stream(stack).anyMatch(frame -> frame.getClassName().equals("live.room.ui.ProcessQueueLoopTask")));
        AppDriver.runUntil(noQueueWait, 3000);
        assertTrue("no thread waits on the left room's updates", noQueueWait.getAsBoolean());
    }

    /** The float window shown over a screen, or null. */
    static com.sysaro.live.helper.window.LiveFloatWindow floatWindow(android.app.Activity screen) {
        android.view.ViewGroup decor = (android.view.ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof com.sysaro.live.helper.window.LiveFloatWindow) {
                return (com.sysaro.live.helper.window.LiveFloatWindow) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** A call the user's other phone makes to the backend (form fields), as the app would; its error code. */
    static int asUser(BackendServer.Account user, String endpoint, String form) {
        String body = GoLiveHelper.callAs(user, endpoint, form);
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("error_code").getAsInt();
    }

    @Test
    public void sharingTheRoomToAFriendSendsThemALiveCard() {
        LiveRoomArea area = new LiveRoomArea("0312");
        AppDriver.backend.levels.addStep(AppDriver.backend.levels.dailyTask(area.viewer.id, "2", "Share a live", backend.LevelStore.SHARES, 0), 2, 5);
        BackendServer.Account friend = AppDriver.backend.addUser("+1", "55503123", "pw123456", "Friend 0312");
        AppDriver.backend.relations.follow(area.viewer.id, friend.id);
        AppDriver.backend.relations.follow(friend.id, area.viewer.id);
        LiveActivity activity = area.enter();
        ((View) ((LiveRoomBinding2) activity.getLiveRoomFragment().getBinding()).bottomBar.menuImage).performClick();
        AppDriver.run(800);
        MessagesTest.touch(LiveRoomArea.find(activity, app.beauty.LiveMenuFragment.class).getView().findViewById(R.id.iv_dismiss));
        assertNull("a finger on its close closes the viewer's menu", LiveRoomArea.find(activity, app.beauty.LiveMenuFragment.class));
        ((View) ((LiveRoomBinding2) activity.getLiveRoomFragment().getBinding()).bottomBar.menuImage).performClick();
        AppDriver.run(800);
        AppDriver.clickText(LiveRoomArea.find(activity, app.beauty.LiveMenuFragment.class).getView(), "Share");
        AppDriver.run(800);
        app.beauty.ShareFragment share = LiveRoomArea.find(activity, app.beauty.ShareFragment.class);
        assertNotNull(share);
        assertNull("no follower label among the targets", AppDriver.findText(share.getView(), "New followers"));
        float label = android.graphics.Color.luminance(AppDriver.findText(share.getView(), "Facebook").getCurrentTextColor());
        float ground = android.graphics.Color.luminance(((android.graphics.drawable.ColorDrawable) share.getView().getBackground()).getColor());
        assertTrue("the labels read on the sheet's ground", (Math.max(label, ground) + 0.05f) / (Math.min(label, ground) + 0.05f) >= 4.5f);
        AppDriver.clickText(share.getView(), "Friends");
        AppDriver.run(1500);
        app.beauty.LiveTabsFragment friends = LiveRoomArea.find(activity, app.beauty.LiveTabsFragment.class);
        assertNotNull(friends);
        assertNotNull("the friend is listed: " + LiveRoomArea.texts(friends.getView()), AppDriver.findText(friends.getView(), "Friend 0312"));
        View check = SocialHelper.row(friends.getView(), "Friend 0312").findViewById(R.id.cb_select);
        check.performClick();
        AppDriver.run(300);
        AppDriver.clickText(friends.getView(), "Send");
        AppDriver.run(1500);
        List<com.tencent.imsdk.v2.V2TIMMessage> sent = SocialHelper.history(friend);
        assertEquals(1, sent.size());
        assertTrue(SocialHelper.content(sent.get(0)), SocialHelper.content(sent.get(0)).contains(area.room.liveId));
        assertEquals(activity.getString(R.string.home_share_sent), latestToast());
        // Shared to another app: the room's link goes to an installed app; a missing app is named.
        ((View) ((LiveRoomBinding2) activity.getLiveRoomFragment().getBinding()).bottomBar.menuImage).performClick();
        AppDriver.run(800);
        AppDriver.clickText(LiveRoomArea.find(activity, app.beauty.LiveMenuFragment.class).getView(), "Share");
        AppDriver.run(800);
        View targets = LiveRoomArea.find(activity, app.beauty.ShareFragment.class).getView();
        AppDriver.clickText(targets, "Facebook");
        assertEquals("The app is not installed.", latestToast());
        android.content.pm.PackageInfo whatsApp = new android.content.pm.PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        org.robolectric.Shadows.shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        AppDriver.clickText(targets, "WhatsApp");
        AppDriver.run(1500);
        android.content.Intent sentTo = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", sentTo.getPackage());
        assertTrue(sentTo.getStringExtra(android.content.Intent.EXTRA_TEXT), sentTo.getStringExtra(android.content.Intent.EXTRA_TEXT).endsWith("/web/share/" + area.room.liveId));
        // Both shares count for the viewer's share task (two to reach): its reward is to claim in the rewards center.
        LiveRoomArea.leaveScreens();
        View rewards = LevelTest.openFromMe("Rewards").getWindow().getDecorView();
        AppDriver.runUntil(() -> AppDriver.texts(rewards).contains("Share a live"), 10000);
        assertTrue(AppDriver.texts(rewards).toString(), AppDriver.texts(rewards).containsAll(java.util.Arrays.asList("+5", live.room.ui.ViewHelper.resolveI18nString("claim", "claim"))));
    }

    @Test
    public void anotherViewersMessageIsTranslatedWhenItsTranslateIconIsTapped() {
        LiveRoomArea area = new LiveRoomArea("0313");
        LiveActivity activity = area.enter();
        anchorSays(area, "Hola a todos");
        AppDriver.run(1000);
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        View row = rowShowing(binding.chatView, "Hola a todos");
        row.findViewById(R.id.image_translate).performClick();
        AppDriver.run(1500);
        String language = session.UserSession.getInstance().getAppLanguage();
        assertTrue(LiveRoomArea.texts(binding.chatView).toString(), LiveRoomArea.texts(binding.chatView).contains("[" + (language.isEmpty() ? "en" : language) + "] Hola a todos"));
        // The translated line reads on the dark room like the message above it.
        View translated = rowShowing(binding.chatView, "] Hola a todos");
        TextView message = translated.findViewById(R.id.text_view), translation = translated.findViewById(R.id.tv_msg_action);
        assertEquals(message.getCurrentTextColor(), translation.getCurrentTextColor());
        assertEquals(message.getTextSize(), translation.getTextSize(), 0f);
    }

    /** The row of a list whose text shows this part (a message row shows its sender too). */
    static View rowShowing(View list, String part) {
        for (String text : LiveRoomArea.texts(list)) {
            if (text.contains(part)) {
                return SocialHelper.row(list, text);
            }
        }
        throw new AssertionError("no row shows " + part + " in " + LiveRoomArea.texts(list));
    }

    @Test
    public void theRankBannerShowsTheTranslatedNotRanked() {
        LiveRoomArea area = new LiveRoomArea("0314");
        LiveActivity activity = area.enter();
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        AppDriver.runUntil(() -> AppDriver.findText(binding.frameOne, "Not ranked") != null, 5000);
        TextView banner = AppDriver.findText(binding.frameOne, "Not ranked");
        assertNotNull(LiveRoomArea.texts(binding.frameOne).toString(), banner);
        assertTrue(banner.isShown());
    }

    @Test
    public void theRoomShowsItsAnchorChatListToolRowAndOnlineCountInTheirPlaces() {
        LiveRoomArea area = new LiveRoomArea("0315");
        LiveActivity activity = area.enter();
        // On entry the count shows the viewer; another viewer comes in: the room's count is told.
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        assertEquals("1", binding.shapeTextView.getText().toString());
        assertEquals(0, asUser(AppDriver.backend.addUser("+1", "55503153", "pw123456", "Viewer 0315 b"), "room/live/userEnters", "live_id=" + area.room.liveId));
        // The entrance banner rests hidden past the right edge, whence it slides in by the screen's
        // width to the left edge: the level, then the name line.
        AppDriver.run(3000);
        assertFalse("no banner rests on the room", binding.entranceView.isShown());
        int[] at = new int[2];
        binding.entranceView.getLocationInWindow(at);
        assertEquals(activity.getWindow().getDecorView().getWidth(), at[0] - (int) binding.entranceView.getTranslationX());
        assertTrue(binding.entranceView.binding.levelView.getRight() <= binding.entranceView.binding.contentText.getLeft());
        View screen = activity.getWindow().getDecorView();
        android.graphics.Rect anchor = onScreen(binding.statusTextTwo);
        android.graphics.Rect online = onScreen(binding.shapeTextView);
        android.graphics.Rect chat = onScreen(binding.chatView);
        android.graphics.Rect tools = onScreen(binding.bottomBar.root);
        assertEquals("Anchor 0315", binding.statusTextTwo.getText().toString());
        assertTrue("the anchor at the top left", anchor.top < screen.getHeight() / 4 && anchor.left < screen.getWidth() / 2);
        assertTrue("the online count at the top right", online.top < screen.getHeight() / 4 && online.left > screen.getWidth() / 2);
        assertEquals("2", binding.shapeTextView.getText().toString());
        assertTrue("the tool row at the bottom", tools.bottom == screen.getHeight() && tools.width() == screen.getWidth());
        assertTrue("the chat list over it", chat.bottom <= tools.top && chat.top > anchor.bottom && chat.height() > 0);
        assertTrue(AppDriver.findText(binding.chatView, activity.getString(R.string.live_room_announcement)).isShown());
        // The anchor's card shows the four stats, each under its label.
        binding.shapeLayout.performClick();
        AppDriver.run(1500);
        View card = LiveRoomArea.find(activity, app.beauty.ProfileCardFragment.class).getView();
        for (String label : new String[] {"Fans", "Following", "Earned", "Sent"}) {
            assertNotNull(label, AppDriver.findText(card, label));
        }
    }

    static android.graphics.Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue(v.isShown());
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Says something in the room the user's way: taps the chat entry (it opens the message bar),
     * types the text into its field and taps the send arrow; an empty text is not typed.
     */
    static void say(LiveActivity activity, String text) {
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        if (!((View) binding.bottomAtoms.sendImg).isShown()) {
            View entry = RoomModerationTest.findText(activity.getWindow().getDecorView(), activity.getString(R.string.room_say_hi));
            assertNotNull("the chat entry is shown", entry);
            entry.performClick();
            AppDriver.run(300);
        }
        if (text.isEmpty()) {
            return;
        }
        ((EditText) binding.bottomAtoms.inputField).setText(text);
        assertTrue("typing turned the arrow on", ((View) binding.bottomAtoms.sendImg).isEnabled());
        pause();
        ((View) binding.bottomAtoms.sendImg).performClick();
        AppDriver.run(1000);
    }

    /** Half a second of the user's time: the room's buttons take one tap in that time. */
    static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the room's IM group messages, oldest first. */
    static List<String> groupTexts(String groupId) {
        List<String> out = new ArrayList<>();
        com.tencent.imsdk.v2.V2TIMMessageListGetOption option = new com.tencent.imsdk.v2.V2TIMMessageListGetOption();
        option.setGroupID(groupId);
        option.setCount(100);
        option.setGetType(2);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMMessage>>() {
            @Override
            public void onSuccess(List<com.tencent.imsdk.v2.V2TIMMessage> list) {
                for (com.tencent.imsdk.v2.V2TIMMessage m : list) {
                    out.add(SocialHelper.content(m));
                }
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        AppDriver.run(200);
        return out;
    }

    @Test
    public void memberListShowsTheAudience() {
        LiveRoomArea area = new LiveRoomArea("0303");
        LiveActivity activity = area.enter();
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        binding.shapeTextView.performClick();
        AppDriver.run(1500);
        assertNotNull(LiveRoomArea.find(activity, app.beauty.LiveRoomTabsFragment.class));
        assertTrue(LiveRoomArea.texts(activity).contains("Viewer 0303"));
    }

    @Test
    public void followingTheRoomIsStoredAndConfirmed() {
        LiveRoomArea area = new LiveRoomArea("0305");
        LiveActivity activity = area.enter();
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        assertEquals(android.view.View.VISIBLE, binding.lottieOne.getVisibility());
        binding.lottieOne.performClick();
        AppDriver.run(1500);
        assertTrue(AppDriver.backend.relations.follows(area.viewer.id, area.anchor.id));
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals(activity.getString(R.string.follow_success),
                ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void payingForAPrivateRoomSpendsCoinsAndLetsTheViewerIn() {
        LiveRoomArea area = new LiveRoomArea("0306");
        area.room.privatePrice = 30;
        AppDriver.backend.gifts.setCoins(area.viewer, 100);
        LiveActivity activity = area.enter();
        app.beauty.PaywallFragment paywall = LiveRoomArea.find(activity, app.beauty.PaywallFragment.class);
        assertNotNull(paywall);
        assertTrue(LiveRoomArea.texts(activity).toString().contains("30 coins"));
        ((databinding.PaywallBinding) paywall.getBinding()).confirmButton.performClick();
        AppDriver.run(2000);
        assertTrue(area.room.payers.contains(area.viewer.id));
        assertEquals(70, AppDriver.backend.gifts.coins(area.viewer));
    }

    @Test
    public void anotherViewersRoomMessageIsShown() {
        LiveRoomArea area = new LiveRoomArea("0307");
        LiveActivity activity = area.enter();
        anchorSays(area, "Greetings from row two");
        AppDriver.run(1000);
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        assertTrue(LiveRoomArea.texts(binding.chatView).toString().contains("Greetings from row two"));
    }
}

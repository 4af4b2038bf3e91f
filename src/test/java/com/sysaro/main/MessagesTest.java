package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;

import live.room.ui.ViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 12, Messages (IM chat). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MessagesTest {
    @Test
    public void conversationListShowsReceivedMessageWithUnreadCount() {
        BackendServer.Account me = AppDriver.loggedIn("5551201", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551202", "secret1", "Peer");
        SocialHelper.imLogin(me);
        SocialHelper.textFrom(peer, me, "hello from peer");
        SocialHelper.textFrom(peer, me, "are you there?");

        View list = SocialHelper.show("/chat/ConversationFragment").getWindow().getDecorView();

        assertNotNull("last message shown", AppDriver.findText(list, "are you there?"));
        assertNotNull("peer shown", AppDriver.findText(list, "Peer"));
        assertNotNull("unread count shown", AppDriver.findText(list, "2"));
    }

    @Test
    public void openingAChatAndSendingATextShowsItAndReachesIm() {
        BackendServer.Account me = AppDriver.loggedIn("5551211", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551212", "secret1", "Chatty");
        SocialHelper.imLogin(me);
        SocialHelper.textFrom(peer, me, "hi there");
        SocialHelper.Host list = SocialHelper.show("/chat/ConversationFragment");

        SocialHelper.tapRow(list.getWindow().getDecorView(), "Chatty");
        Intent next = AppDriver.nextStarted(list, 3000);
        assertNotNull("chat opened", next);
        assertEquals("com.sysaro.chat.ChatActivity", next.getComponent().getClassName());
        android.app.Activity chat = AppDriver.open(next);
        AppDriver.run(1500);
        View screen = chat.getWindow().getDecorView();
        assertNotNull("history shown", AppDriver.findText(screen, "hi there"));

        SocialHelper.type(screen, R.id.etInput, "hello back");
        screen.findViewById(R.id.ivFilm).performClick();
        AppDriver.run(1500);

        assertNotNull("sent text shown", AppDriver.findText(screen, "hello back"));
        java.util.List<com.tencent.imsdk.v2.V2TIMMessage> stored = SocialHelper.history(peer);
        com.tencent.imsdk.v2.V2TIMMessage last = stored.get(stored.size() - 1);
        assertEquals(String.valueOf(me.id), last.getSender());
        assertTrue(SocialHelper.content(last), SocialHelper.content(last).contains("hello back"));
    }

    @Test
    public void deletingAConversationWithItsMessagesRemovesItFromListAndIm() {
        BackendServer.Account me = AppDriver.loggedIn("5551221", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551222", "secret1", "Spammer");
        SocialHelper.imLogin(me);
        SocialHelper.textFrom(peer, me, "buy now");
        View list = SocialHelper.show("/chat/ConversationFragment").getWindow().getDecorView();

        SocialHelper.pressRow(list, "Spammer");
        SocialHelper.dialogRoot().findViewById(R.id.btnDeleteAll).performClick();
        AppDriver.run(1000);

        assertNull("row removed", AppDriver.findText(list, "Spammer"));
        assertTrue("messages deleted", SocialHelper.history(peer).isEmpty());
    }

    @Test
    public void friendsListShowsMutualFollowers() {
        BackendServer.Account me = AppDriver.loggedIn("5551231", "Me");
        BackendServer.Account friend = AppDriver.backend.addUser("+1", "5551232", "secret1", "Buddy");
        BackendServer.Account idol = AppDriver.backend.addUser("+1", "5551233", "secret1", "Idol");
        AppDriver.backend.relations.follow(me.id, friend.id);
        AppDriver.backend.relations.follow(friend.id, me.id);
        AppDriver.backend.relations.follow(me.id, idol.id);

        ARouter.getInstance().build("/chat/FriendsActivity").navigation();
        Intent next = AppDriver.nextStarted(null, 2000);
        assertNotNull("friends opened", next);
        View screen = AppDriver.open(next).getWindow().getDecorView();
        AppDriver.run(1000);

        assertNotNull("friend listed", AppDriver.findText(screen, "Buddy"));
        assertNull("one-way follow not listed", AppDriver.findText(screen, "Idol"));
    }

    @Test
    public void followingAndBlockingFromTheChatSheetReachTheStore() {
        BackendServer.Account me = AppDriver.loggedIn("5551241", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551242", "secret1", "Sheila");
        SocialHelper.imLogin(me);
        android.app.Activity chat = SocialHelper.chatFromProfile(peer);

        chat.findViewById(R.id.title_bar_right).performClick();
        AppDriver.run(500);
        AppDriver.findText(SocialHelper.dialogRoot(), chat.getString(2131951835)).performClick();
        AppDriver.run(1000);
        assertTrue("followed in the store", AppDriver.backend.relations.follows(me.id, peer.id));

        SocialHelper.pauseBetweenTaps();
        chat.findViewById(R.id.title_bar_right).performClick();
        AppDriver.run(500);
        AppDriver.findText(SocialHelper.dialogRoot(), chat.getString(2131951702)).performClick();
        AppDriver.run(500);
        AppDriver.findText(SocialHelper.dialogRoot(), ViewHelper.resolveI18nString("block_btn", "block_btn")).performClick();
        AppDriver.run(1000);
        assertTrue("blocked in the store", AppDriver.backend.relations.blocks(me.id, peer.id));
    }

    @Test
    public void aFrozenUsersConversationDoesNotOpen() {
        BackendServer.Account me = AppDriver.loggedIn("5551251", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551252", "secret1", "Frosty");
        AppDriver.backend.messages.freeze(peer.id);
        SocialHelper.imLogin(me);
        SocialHelper.textFrom(peer, me, "last words");
        SocialHelper.Host list = SocialHelper.show("/chat/ConversationFragment");

        SocialHelper.tapRow(list.getWindow().getDecorView(), "Frosty");

        assertEquals(ViewHelper.resolveI18nString("user_frozen", "user_frozen"), SocialHelper.lastToast());
        assertNull("no chat opened", AppDriver.nextStarted(list, 1000));
    }

    @Test
    public void insideALiveRoomTheFloatingListOpensTheFloatingChat() {
        BackendServer.Account me = AppDriver.loggedIn("5551271", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551272", "secret1", "Viewer");
        SocialHelper.imLogin(me);
        SocialHelper.textFrom(peer, me, "nice stream");
        SocialHelper.Host room = SocialHelper.host();
        // As the live room's menu opens it (MenuClickAction): the routed fragment shown as a sheet.
        ((base.BaseFragment<?>) ARouter.getInstance().build("/chat/FloatMessageFragment").navigation()).show(room, null);
        AppDriver.run(1500);
        View floating = SocialHelper.dialogRoot();
        assertNotNull("conversation listed", AppDriver.findText(floating, "Viewer"));

        SocialHelper.tapRow(floating, "Viewer");
        AppDriver.run(1500);

        assertNull("no chat screen opened", AppDriver.nextStarted(room, 500));
        assertNotNull("floating chat shows the message", AppDriver.findText(SocialHelper.dialogRoot(), "nice stream"));
    }

    @Test
    public void acceptingAFriendBindingCardAnswersTheInvite() {
        BackendServer.Account me = AppDriver.loggedIn("5551281", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551282", "secret1", "Inviter");
        String invite = AppDriver.backend.messages.inviteToBind(peer.id, me.id);
        SocialHelper.imLogin(me);
        SocialHelper.customFrom(peer, me, "invite_user_bind", "{\"invite_id\":\"" + invite + "\",\"title_key\":\"Be my friend\"}");
        ARouter.getInstance().build("/chat/ChatActivity").withString("userId", String.valueOf(peer.id))
                .withSerializable("conversation_type", app.model2.Conversation.PRIVATE).navigation();
        android.app.Activity chat = AppDriver.open(AppDriver.nextStarted(null, 2000));
        AppDriver.run(1500);
        View screen = chat.getWindow().getDecorView();
        assertNotNull("card shown", AppDriver.findText(screen, "Be my friend"));

        View accept = screen.findViewById(R.id.friend_bind_accept);
        accept.performClick();
        AppDriver.run(1500);

        assertEquals(1, AppDriver.backend.messages.inviteStatus(invite));
        assertFalse("answered card is closed", accept.isEnabled());
    }

    @Test
    public void acceptingAnAgencyInviteCardAnswersTheInvite() {
        BackendServer.Account me = AppDriver.loggedIn("5551291", "Me");
        BackendServer.Account agent = AppDriver.backend.addUser("+1", "5551292", "secret1", "Agent");
        String invite = AppDriver.backend.messages.inviteToAgency(agent.id, me.id);
        SocialHelper.imLogin(me);
        SocialHelper.customFrom(agent, me, "guild_invite_guild", "{\"invite_id\":\"" + invite + "\",\"guild_id\":\"7\",\"title_key\":\"Join my agency\"}");
        ARouter.getInstance().build("/chat/ChatActivity").withString("userId", String.valueOf(agent.id))
                .withSerializable("conversation_type", app.model2.Conversation.PRIVATE).navigation();
        android.app.Activity chat = AppDriver.open(AppDriver.nextStarted(null, 2000));
        AppDriver.run(1500);
        View screen = chat.getWindow().getDecorView();
        assertNotNull("card shown", AppDriver.findText(screen, "Join my agency"));

        screen.findViewById(R.id.agent_accept).performClick();
        AppDriver.run(1500);

        assertEquals(1, AppDriver.backend.messages.inviteStatus(invite));
        View accept = screen.findViewById(R.id.agent_accept);
        assertFalse("answered card is closed", accept.isShown() && accept.isEnabled());
    }

    @Test
    public void decliningAMemberAgentInviteCardAnswersIt() {
        BackendServer.Account me = AppDriver.loggedIn("5551295", "Me");
        BackendServer.Account agent = AppDriver.backend.addUser("+1", "5551296", "secret1", "Recruiter");
        String invite = AppDriver.backend.messages.inviteToMemberAgent(agent.id, me.id, 1);
        SocialHelper.imLogin(me);
        SocialHelper.customFrom(agent, me, "guild_invite_member", "{\"apply_type\":1,\"guild_id\":\"7\",\"title_key\":\"Be my member agent\"}");
        ARouter.getInstance().build("/chat/ChatActivity").withString("userId", String.valueOf(agent.id))
                .withSerializable("conversation_type", app.model2.Conversation.PRIVATE).navigation();
        android.app.Activity chat = AppDriver.open(AppDriver.nextStarted(null, 2000));
        AppDriver.run(1500);
        View screen = chat.getWindow().getDecorView();
        assertNotNull("card shown", AppDriver.findText(screen, "Be my member agent"));

        screen.findViewById(R.id.agent_reject).performClick();
        AppDriver.run(1500);

        assertEquals(2, AppDriver.backend.messages.inviteStatus(invite));
    }

    @Test
    public void aMessageArrivingWhileTheListIsOpenShowsUp() {
        BackendServer.Account me = AppDriver.loggedIn("5551501", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551502", "secret1", "Latecomer");
        SocialHelper.imLogin(me);
        View list = SocialHelper.show("/chat/ConversationFragment").getWindow().getDecorView();
        assertNull(AppDriver.findText(list, "Latecomer"));

        SocialHelper.textFrom(peer, me, "knock knock");
        AppDriver.run(1500);

        assertNotNull("new conversation shown", AppDriver.findText(list, "knock knock"));
        assertNotNull("its sender shown", AppDriver.findText(list, "Latecomer"));
    }

    @Test
    public void aMessageArrivingInAnOpenChatIsShown() {
        BackendServer.Account me = AppDriver.loggedIn("5551511", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551512", "secret1", "Talker");
        SocialHelper.imLogin(me);
        ARouter.getInstance().build("/chat/ChatActivity").withString("userId", String.valueOf(peer.id))
                .withSerializable("conversation_type", app.model2.Conversation.PRIVATE).navigation();
        android.app.Activity chat = AppDriver.open(AppDriver.nextStarted(null, 2000));
        AppDriver.run(1500);
        View messages = chat.findViewById(R.id.recyclerView);

        SocialHelper.textFrom(peer, me, "are you reading this?");
        AppDriver.run(1500);

        assertNotNull("message shown", AppDriver.findText(messages, "are you reading this?"));
        // A gift the peer sends shows as its card: the gift's name and price, in coins.
        SocialHelper.customFrom(peer, me, "live_gift_send", "{\"gift_info\":{\"id\":1,\"gift_name\":\"Rose\",\"price\":\"99\",\"gift_img\":\"\"}}");
        AppDriver.run(1500);
        java.util.List<String> shown = AppDriver.texts(messages);
        assertTrue(shown.toString(), java.util.Collections.indexOfSubList(shown, java.util.List.of("Rose", "99", chat.getString(R.string.golive_price_unit))) >= 0);
    }

    @Test
    public void unfollowingFromTheChatSheetReachesTheStore() {
        BackendServer.Account me = AppDriver.loggedIn("5551521", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551522", "secret1", "Followed");
        AppDriver.backend.relations.follow(me.id, peer.id);
        SocialHelper.imLogin(me);
        ARouter.getInstance().build("/chat/ChatActivity").withString("userId", String.valueOf(peer.id))
                .withSerializable("conversation_type", app.model2.Conversation.PRIVATE).navigation();
        android.app.Activity chat = AppDriver.open(AppDriver.nextStarted(null, 2000));
        AppDriver.run(1500);

        chat.findViewById(R.id.title_bar_right).performClick();
        AppDriver.run(500);
        AppDriver.findText(SocialHelper.dialogRoot(), chat.getString(2131952359)).performClick();
        AppDriver.run(1000);

        assertFalse("unfollowed in the store", AppDriver.backend.relations.follows(me.id, peer.id));
    }

    @Test
    public void tappingAReceivedMessageShowsItsTranslationUnderIt() {
        BackendServer.Account me = AppDriver.loggedIn("5551601", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551602", "secret1", "Lola");
        MainActivity main = startMain(me).get();
        SocialHelper.textFrom(peer, me, "hola amigo");
        View chat = openChat(main, "Lola");

        // The user taps TRANSLATE beside the message; it is translated into the app's language.
        touch(chat.findViewById(R.id.image_translate));
        String language = session.UserSession.getInstance().getAppLanguage();
        String translated = "[" + (language.isEmpty() ? "en" : language) + "] hola amigo";
        AppDriver.runUntil(() -> AppDriver.findText(chat, translated) != null, 5000);

        TextView shown = AppDriver.findText(chat, translated);
        assertNotNull("translation shown: " + AppDriver.texts(chat), shown);
        assertEquals(R.id.tv_translate, shown.getId());
        // The same button, now ORIGINAL, shows the message alone again.
        touch(chat.findViewById(R.id.image_translate));
        assertNull(AppDriver.findText(chat, translated));
    }

    @Test
    public void messagesFromTwoUsersCloseTogetherAllCountAndBothConversationsShow() {
        BackendServer.Account me = AppDriver.loggedIn("5551611", "Me");
        BackendServer.Account ann = AppDriver.backend.addUser("+1", "5551612", "secret1", "Annie");
        BackendServer.Account bob = AppDriver.backend.addUser("+1", "5551613", "secret1", "Bobby");
        MainActivity main = startMain(me).get();

        // Three messages arrive before the app has handled the first.
        com.tencent.imsdk.v2.V2TIMMessageManager im = com.tencent.imsdk.v2.V2TIMManager.getMessageManager();
        im.sendMessageFrom(String.valueOf(ann.id), im.createTextMessage("one"), String.valueOf(me.id), null);
        im.sendMessageFrom(String.valueOf(bob.id), im.createTextMessage("two"), String.valueOf(me.id), null);
        im.sendMessageFrom(String.valueOf(ann.id), im.createTextMessage("three"), String.valueOf(me.id), null);
        TextView badge = main.findViewById(R.id.tv_unread_count);
        AppDriver.runUntil(() -> "3".contentEquals(badge.getText()), 5000);

        assertEquals("3", badge.getText().toString());
        assertTrue(badge.isShown());
        main.findViewById(R.id.tab_message).performClick();
        AppDriver.run(1000);
        View tab = main.getWindow().getDecorView();
        assertNotNull("first sender listed", AppDriver.findText(tab, "Annie"));
        assertNotNull("second sender listed", AppDriver.findText(tab, "Bobby"));
    }

    @Test
    public void acceptingAMemberAgentInviteCardIsCheckedThenAgreed() {
        BackendServer.Account me = AppDriver.loggedIn("5551621", "Me");
        BackendServer.Account agent = AppDriver.backend.addUser("+1", "5551622", "secret1", "Scout");
        String invite = AppDriver.backend.messages.inviteToMemberAgent(agent.id, me.id, 2);
        MainActivity main = startMain(me).get();
        SocialHelper.customFrom(agent, me, "guild_invite_member", "{\"apply_type\":2,\"guild_id\":\"7\",\"title_key\":\"Be my sub-agent\"}");
        View chat = openChat(main, "Scout");
        assertNotNull("card shown", AppDriver.findText(chat, "Be my sub-agent"));

        chat.findViewById(R.id.agent_accept).performClick();
        AppDriver.runUntil(() -> AppDriver.backend.messages.inviteStatus(invite) == 1, 5000);
        AppDriver.run(1000);

        assertEquals(1, AppDriver.backend.messages.inviteStatus(invite));
        assertNotNull("card marks it agreed: " + AppDriver.texts(chat), AppDriver.findText(chat, ViewHelper.resolveI18nString("agreed", "agreed")));
    }

    @Test
    public void theMessagesTabsFollowersEntryOpensTheFollowingList() {
        BackendServer.Account me = AppDriver.loggedIn("5551631", "Me");
        BackendServer.Account star = AppDriver.backend.addUser("+1", "5551632", "secret1", "Starling");
        AppDriver.backend.relations.follow(me.id, star.id);
        MainActivity main = startMain(me).get();
        main.findViewById(R.id.tab_message).performClick();
        AppDriver.run(1500);

        // The relation entry above the conversations (RelationType.FRIEND), labelled 0x7f130223.
        SocialHelper.tapRow(main.getWindow().getDecorView(), main.getString(2131952163));
        Intent next = AppDriver.nextStarted(main, 3000);
        assertEquals(com.sysaro.person.page.MyRelationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(com.sysaro.person.page.MyRelationActivity.Follow, next.getIntExtra("type", 0));
        View list = AppDriver.open(next).getWindow().getDecorView();
        AppDriver.run(1500);

        assertNotNull("followed user listed: " + AppDriver.texts(list), AppDriver.findText(list, "Starling"));
    }

    @Test
    public void aSentMessageShowsNoFailedIconAndOnlyOneThatFailsIsResentFromItsIcon() {
        BackendServer.Account me = AppDriver.loggedIn("5551641", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551642", "secret1", "Resa");
        SocialHelper.imLogin(me);
        SocialHelper.textFrom(peer, me, "ping");
        View screen = SocialHelper.chatFromProfile(peer).getWindow().getDecorView();
        View list = screen.findViewById(R.id.recyclerView);
        SocialHelper.type(screen, R.id.etInput, "got through");
        screen.findViewById(R.id.ivFilm).performClick();
        AppDriver.run(1500);
        assertFalse("sent: no failed icon", SocialHelper.row(list, "got through").findViewById(R.id.failed_icon).isShown());
        // A tap where a failed icon would be, beside the delivered and the received message, sends nothing.
        int sent = SocialHelper.history(peer).size();
        touch(SocialHelper.row(list, "got through").findViewById(R.id.failed_icon));
        touch(SocialHelper.row(list, "ping").findViewById(R.id.failed_icon));
        assertEquals(sent, SocialHelper.history(peer).size());

        // IM drops the session: the next message fails and says so.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().logout(null);
        AppDriver.run(500);
        SocialHelper.type(screen, R.id.etInput, "try again");
        SocialHelper.pauseBetweenTaps();
        screen.findViewById(R.id.ivFilm).performClick();
        AppDriver.run(1500);
        View failed = SocialHelper.row(list, "try again").findViewById(R.id.failed_icon);
        assertTrue("failed icon shown", failed.isShown());

        // Back online, the user taps the icon.
        SocialHelper.imLogin(me);
        touch(failed);
        assertFalse("resent: icon gone", SocialHelper.row(list, "try again").findViewById(R.id.failed_icon).isShown());
        assertTrue(SocialHelper.content(SocialHelper.history(peer).get(SocialHelper.history(peer).size() - 1)).contains("try again"));
    }

    @Test
    public void aNewFollowerShowsInTheMessagesTabsHeaderWithNoRowOfItsOwn() {
        BackendServer.Account me = AppDriver.loggedIn("5551661", "Me");
        BackendServer.Account fan = AppDriver.backend.addUser("+1", "5551662", "secret1", "Fanny");
        MainActivity main = startMain(me).get();
        main.findViewById(R.id.tab_message).performClick();
        AppDriver.run(1500);

        GoLiveHelper.callAs(fan, "relation/fans/followUser", "user_id=" + me.id);
        AppDriver.run(1500);

        View header = AppDriver.findText(main.getWindow().getDecorView(), main.getString(R.string.notify_followed, "Fanny"));
        assertNotNull("header tells of the follow: " + AppDriver.texts(main.getWindow().getDecorView()), header);
        View row = SocialHelper.row(header, main.getString(R.string.notify_followed, "Fanny"));
        assertEquals("the header alone, no row for the notice", 1, ((androidx.recyclerview.widget.RecyclerView) row.getParent()).getChildCount());
    }

    /** A finger's tap on the middle of view, which only a shown view under it takes. */
    static void touch(View view) {
        SocialHelper.pauseBetweenTaps();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.run(1500);
    }

    @Test
    public void theChatsLiveTagShowsWhileThePeerIsOnAirAndEntersTheRoom() {
        BackendServer.Account me = AppDriver.loggedIn("5551651", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551652", "secret1", "Streamy");
        backend.RoomTable.Room room = AppDriver.backend.roomTable.open(peer, "Streamy's room");
        SocialHelper.imLogin(me);
        android.app.Activity chat = SocialHelper.chatFromProfile(peer);

        View tag = chat.findViewById(R.id.vBottomContainer);
        assertTrue("LIVE tag shown", tag.isShown());
        tag.performClick();
        Intent next = AppDriver.nextStarted(chat, 3000);
        assertEquals("com.sysaro.live.LiveActivity", next.getComponent().getClassName());
        assertEquals(room.liveId, next.getStringExtra("live_id"));
    }

    @Test
    public void aTipStoredLocallyWithNoListenerTakesItsImIdAndMessage() {
        BackendServer.Account me = AppDriver.loggedIn("5551671", "Me");
        BackendServer.Account peer = AppDriver.backend.addUser("+1", "5551672", "secret1", "Tipsy");
        SocialHelper.imLogin(me);
        com.cb.im.sdk.base.MessageService service = app.im.request2.ChatManager.getService();
        app.model2.IMMessage tip = service.generateMessage(String.valueOf(peer.id), app.model2.MessageStatus.SENT,
                app.model2.Conversation.PRIVATE, new com.cb.global.message.TipsMessage("being_blocked_dm_hint", null));
        service.insertLocalMessage(tip, null);
        AppDriver.run(500);

        assertNotNull("IM message kept", tip.timMessage);
        assertEquals(tip.timMessage.getMsgID(), tip.messageId);
    }

    /**
     * The app started from its launcher with the user's session stored, as a user opens it: the
     * main screen, logged in to IM by its own start-up. The finished launcher is destroyed, as
     * Android does.
     */
    static ActivityController<MainActivity> startMain(BackendServer.Account me) {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<AppLauncherActivity> launcher = Robolectric.buildActivity(AppLauncherActivity.class).setup();
        Intent next = AppDriver.nextStarted(launcher.get(), 6000);
        launcher.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        AppDriver.runUntil(() -> String.valueOf(me.id).equals(com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser()), 5000);
        AppDriver.run(500);
        return main;
    }

    /** On the main screen, the Messages tab, then the conversation with name: its chat screen. */
    static View openChat(MainActivity main, String name) {
        main.findViewById(R.id.tab_message).performClick();
        AppDriver.run(1500);
        SocialHelper.tapRow(main.getWindow().getDecorView(), name);
        android.app.Activity chat = AppDriver.open(AppDriver.nextStarted(main, 3000));
        AppDriver.run(1500);
        return chat.getWindow().getDecorView();
    }
}

package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
}

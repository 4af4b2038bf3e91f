package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.beauty.LiveRoomTabsFragment;

import com.sysaro.live.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import role.LiveRole;

/** Area 9: room moderation and member lists. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RoomModerationTest {
    @Test
    public void kickedViewerIsTurnedAway() {
        LiveRoomArea area = new LiveRoomArea("0901");
        area.room.kicked.add(area.viewer.id);
        LiveActivity activity = area.enter();
        assertFalse(area.room.members.contains(area.viewer.id));
        android.widget.Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        String shown = ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        assertEquals(activity.getString(R.string.live_room_kicked), shown);
    }

    @Test
    public void anchorUnmutesAMemberFromTheMutedList() {
        LiveRoomArea area = new LiveRoomArea("0902");
        area.room.muted.add(area.viewer.id);
        AppDriver.signIn(area.anchor);
        LiveRoomTabsFragment tabs = openMemberList(area, LiveRole.Anchor);
        View mutedTab = findText(tabs.getView(), "Muted");
        assertNotNull(mutedTab);
        ((View) clickable(mutedTab)).performClick();
        AppDriver.run(1500);
        View row = findText(tabs.getView(), "Viewer 0902");
        assertNotNull(row);
        View unmute = findText(tabs.getView(), "UnMute");
        assertNotNull(unmute);
        unmute.performClick();
        AppDriver.run(1500);
        assertFalse(area.room.muted.contains(area.viewer.id));
    }

    @Test
    public void anchorKicksOutAMemberFromTheActionSheet() {
        LiveRoomArea area = new LiveRoomArea("0903");
        area.room.members.add(area.viewer.id);
        AppDriver.signIn(area.anchor);
        AppCompatActivity host = host();
        app.beauty.LiveActionsFragment actions = new app.beauty.LiveActionsFragment();
        Bundle args = new Bundle();
        args.putString("live_id", area.room.liveId);
        args.putLong("uid", area.viewer.id);
        actions.show(host, args);
        AppDriver.run(1000);
        View kick = findText(actions.getView(), host.getString(R.string.p10_kick_out));
        assertNotNull(kick);
        kick.performClick();
        AppDriver.run(1500);
        assertTrue(area.room.kicked.contains(area.viewer.id));
        assertFalse(area.room.members.contains(area.viewer.id));
    }

    @Test
    public void mutedViewerIsToldAndCannotChat() {
        LiveRoomArea area = new LiveRoomArea("0904");
        LiveActivity activity = area.enter();
        // The room's IM group carries the mute notice the server sends when the anchor mutes.
        area.room.muted.add(area.viewer.id);
        com.sysaro.live.message.model.RoomMuteMsg notice = new com.sysaro.live.message.model.RoomMuteMsg();
        notice.setMute(true);
        notice.setTarget_user_id(String.valueOf(area.viewer.id));
        notice.setTarget_user_name(area.viewer.name);
        notice.setOperator_user_id(String.valueOf(area.anchor.id));
        notice.setOperator_user_name(area.anchor.name);
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessageFrom(String.valueOf(area.anchor.id),
                app.message.tim.MessageConverter.toTimMessage(app.message.tim.MessageConverter.buildMessage(
                        notice, area.room.liveId, app.model2.Conversation.GROUP)), null, area.room.liveId);
        AppDriver.run(1000);
        assertEquals(activity.getString(R.string.live_mute_hint), toastText());
        app.live.databinding.LiveRoomBinding2 binding = (app.live.databinding.LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        LiveRoomTest.say(activity, "Can anyone hear me");
        assertEquals(activity.getString(R.string.live_message_unavailable), toastText());
        // Refused: the text stays in the input and nothing reaches the room's message list.
        assertEquals("Can anyone hear me", ((android.widget.EditText) binding.bottomAtoms.inputField).getText().toString());
        assertFalse(LiveRoomArea.texts(binding.chatView).toString().contains("Can anyone hear me"));
    }

    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static AppCompatActivity host() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        return host.get();
    }

    private static LiveRoomTabsFragment openMemberList(LiveRoomArea area, LiveRole role) {
        AppCompatActivity host = host();
        LiveRoomTabsFragment tabs = new LiveRoomTabsFragment();
        Bundle args = new Bundle();
        args.putString("live_id", area.room.liveId);
        args.putSerializable("role", role);
        tabs.show(host, args);
        AppDriver.run(1500);
        return tabs;
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Object clickable(View v) {
        View at = v;
        while (at != null && !at.hasOnClickListeners()) {
            at = at.getParent() instanceof View ? (View) at.getParent() : null;
        }
        return at != null ? at : v;
    }
}

package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.live.databinding.LiveRoomBinding2;
import app.live.room2.LiveRoomFragment;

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
    public void roomChatMessageIsShown() {
        LiveRoomArea area = new LiveRoomArea("0302");
        LiveActivity activity = area.enter();
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        ((EditText) binding.bottomAtoms.inputField).setText("Hello from the audience");
        binding.bottomBar.sendImg.performClick();
        AppDriver.run(1000);
        assertTrue(LiveRoomArea.texts(activity).toString().contains("Hello from the audience"));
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
        // Another viewer's client sends a room text message to the room's IM group.
        com.sysaro.live.message.model.RoomTextMsg message = new com.sysaro.live.message.model.RoomTextMsg();
        message.text = "Greetings from row two";
        message.setSenderUserInfo(new com.cb.global.notify.model.SenderUserInfo(String.valueOf(area.anchor.id), area.anchor.name, "", 1, 1));
        V2TIMManager.getMessageManager().sendMessageFrom(String.valueOf(area.anchor.id),
                app.message.tim.MessageConverter.toTimMessage(app.message.tim.MessageConverter.buildMessage(
                        message, area.room.liveId, app.model2.Conversation.GROUP)), null, area.room.liveId);
        AppDriver.run(1000);
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        assertTrue(LiveRoomArea.texts(binding.chatView).toString().contains("Greetings from row two"));
    }
}

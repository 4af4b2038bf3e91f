package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.gift.GiftPanelFragment;
import app.gift.RechargeFragment;
import app.live.databinding.LiveRoomBinding2;

import backend.GiftStore;

import com.sysaro.live.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 10: gifts in a live room. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GiftPanelTest {
    private static GiftPanelFragment openPanel(LiveActivity activity) {
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        ((View) binding.bottomBar.lottieView).performClick();
        AppDriver.run(1500);
        return LiveRoomArea.find(activity, GiftPanelFragment.class);
    }

    @Test
    public void panelListsBackendGiftsAndSendingSpendsCoins() {
        LiveRoomArea area = new LiveRoomArea("1001");
        AppDriver.backend.gifts.clearCatalogue();
        AppDriver.backend.gifts.addGift("Hot 1001", 501, "Rose", 10);
        AppDriver.backend.gifts.addGift("Hot 1001", 502, "Castle", 1000);
        AppDriver.backend.gifts.setCoins(area.viewer, 100);
        LiveActivity activity = area.enter();
        GiftPanelFragment panel = openPanel(activity);
        assertNotNull(panel);
        assertTrue(LiveRoomArea.texts(activity).containsAll(java.util.Arrays.asList("Rose", "Castle", "100")));
        panel.binding.overlay.performClick();
        AppDriver.run(1500);
        assertEquals(90, AppDriver.backend.gifts.coins(area.viewer));
        GiftStore.Sent sent = AppDriver.backend.gifts.sent.get(AppDriver.backend.gifts.sent.size() - 1);
        assertEquals(501, sent.giftId);
        assertEquals(String.valueOf(area.anchor.id), sent.to);
        assertEquals(area.room.liveId, sent.liveId);
        assertEquals("90", panel.binding.descText.getText().toString());
    }

    @Test
    public void tooFewCoinsOpensTopUpAndSendsNothing() {
        LiveRoomArea area = new LiveRoomArea("1002");
        AppDriver.backend.gifts.clearCatalogue();
        AppDriver.backend.gifts.addGift("Hot 1002", 511, "Yacht", 500);
        AppDriver.backend.gifts.setCoins(area.viewer, 20);
        LiveActivity activity = area.enter();
        GiftPanelFragment panel = openPanel(activity);
        int before = AppDriver.backend.gifts.sent.size();
        panel.binding.overlay.performClick();
        AppDriver.run(1500);
        assertNotNull(LiveRoomArea.find(activity, RechargeFragment.class));
        assertEquals(20, AppDriver.backend.gifts.coins(area.viewer));
        assertEquals(before, AppDriver.backend.gifts.sent.size());
    }

    @Test
    public void backpackGiftIsSentWithoutCoins() {
        LiveRoomArea area = new LiveRoomArea("1003");
        AppDriver.backend.gifts.clearCatalogue();
        AppDriver.backend.gifts.addGift("Hot 1003", 521, "Star", 50);
        AppDriver.backend.gifts.giveBackpack(area.viewer, 521, 2);
        AppDriver.backend.gifts.setCoins(area.viewer, 0);
        LiveActivity activity = area.enter();
        GiftPanelFragment panel = openPanel(activity);
        View backpackTab = RoomModerationTest.findText(panel.getView(), "Backpack");
        assertNotNull(backpackTab);
        backpackTab.performClick();
        AppDriver.run(1000);
        panel.binding.overlay.performClick();
        AppDriver.run(1500);
        assertEquals(1, AppDriver.backend.gifts.backpack(area.viewer, 521));
        assertEquals(0, AppDriver.backend.gifts.coins(area.viewer));
        assertEquals(null, LiveRoomArea.find(activity, RechargeFragment.class));
    }
}

package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.RoomEventStore;

import com.sysaro.live.LiveActivity;

import live.room.ui.LiveChestPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 11: room events (treasure chests). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RoomEventTest {
    @Test
    public void openChestIsGrabbedIntoTheWallet() {
        LiveRoomArea area = new LiveRoomArea("1101");
        AppDriver.backend.gifts.setCoins(area.viewer, 5);
        RoomEventStore.Chest chest = AppDriver.backend.events.dropChest(area.room.liveId, area.anchor, 50, 20_000);
        LiveActivity activity = area.enter();
        LiveChestPresenter chests = null;
        for (Object module : activity.getLiveRoomFragment().modules) {
            if (module instanceof LiveChestPresenter) {
                chests = (LiveChestPresenter) module;
            }
        }
        assertNotNull(chests);
        View grab = (View) chests.getBinding().firstView;
        assertEquals(View.VISIBLE, grab.getVisibility());
        grab.performClick();
        AppDriver.run(1500);
        assertTrue(chest.grabbedBy.contains(area.viewer.id));
        assertEquals(55, AppDriver.backend.gifts.coins(area.viewer));
        assertEquals("+50", chests.getBinding().fourthText.getText().toString());
        assertEquals("Anchor 1101", chests.getBinding().thirdText.getText().toString());
    }

    @Test
    public void gameEntryOpensTheBackendGameList() {
        LiveRoomArea area = new LiveRoomArea("1102");
        AppDriver.backend.events.addGame(7, "Lucky Fruit");
        AppDriver.backend.events.gamesOpen = true;
        LiveActivity activity = area.enter();
        app.live.databinding.LiveRoomBinding2 binding = (app.live.databinding.LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        View entry = (View) binding.bottomAtoms.tatterPotImg;
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        AppDriver.run(1500);
        assertNotNull(LiveRoomArea.find(activity, app.beauty.LiveRoomListFragment.class));
        assertTrue(LiveRoomArea.texts(activity).contains("Lucky Fruit"));
    }
}

package com.sysaro.main;

import static org.junit.Assert.assertEquals;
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
    @Test
    public void viewerAppliesForAVideoSeat() {
        LiveRoomArea area = new LiveRoomArea("0801");
        AppDriver.backend.seats.setOpen(area.room.liveId, true);
        shadowOf(AppDriver.app()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.CAMERA", "android.permission.BLUETOOTH_CONNECT");
        LiveActivity activity = area.enter();
        LiveRoomBinding2 binding = (LiveRoomBinding2) activity.getLiveRoomFragment().getBinding();
        View entry = binding.bottomBar.videoChatEntry;
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        AppDriver.run(2000);
        assertTrue(AppDriver.backend.seats.of(area.room.liveId).applicants.contains(area.viewer.id));
    }
}

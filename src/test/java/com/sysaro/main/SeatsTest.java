package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
}

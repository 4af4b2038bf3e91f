package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;
import backend.BackpackStore;

import com.sysaro.backpack.activity.BackPackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 17, the backpack: BackPackActivity and its item pages. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BackpackTest {
    private final BackendServer backend = AppDriver.backend;

    @Test
    public void backpackListsTheFramesAndWearingOneReachesTheStore() {
        BackendServer.Account me = AppDriver.loggedIn("Owner");
        BackpackStore.Item gold = backend.backpack.add(me.id, BackpackStore.AVATAR_FRAME, "frame_gold", "gold.svga", 1, 7);
        backend.backpack.add(me.id, BackpackStore.AVATAR_FRAME, "frame_silver", "silver.svga", 1, 3);
        backend.backpack.add(me.id, BackpackStore.GIFT, "gift_rose", "rose.png", 5, 2);

        BackPackActivity backpack = AppDriver.open(BackPackActivity.class);
        AppDriver.runUntil(() -> listed(backpack) == 2, 10000);

        // The backpack opens on its avatar-frame page (users/pack_avatar_frame).
        ViewPager2 pager = backpack.findViewById(2131363412);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView frames = visibleList(pager);
        assertEquals(2, frames.getAdapter().getItemCount());
        assertEquals("neither frame is worn", java.util.Arrays.asList("Use", "Use"), buttons(frames));

        // Tapping the first frame's button wears it (users/use_props).
        View row = frames.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.actionButton).performClick();
        AppDriver.runUntil(() -> gold.status == BackpackStore.WORN, 10000);
        assertEquals(BackpackStore.WORN, gold.status);
        AppDriver.run(500);
        assertEquals(java.util.Arrays.asList("In use", "Use"), buttons(frames));
        assertEquals("Now in use", LiveRoomTest.latestToast());
    }

    @Test
    public void anEntranceEffectNotWornReadsUseAndTappingItWearsIt() {
        BackendServer.Account me = AppDriver.loggedIn("Rider");
        BackpackStore.Item red = backend.backpack.add(me.id, BackpackStore.ENTRANCE_EFFECT, "car_red", "red.pag", 1, 3);
        backend.backpack.add(me.id, BackpackStore.ENTRANCE_EFFECT, "car_blue", "blue.pag", 1, 3);

        BackPackActivity backpack = AppDriver.open(BackPackActivity.class);
        AppDriver.runUntil(() -> listed(backpack) >= 0, 10000);
        AppDriver.clickText(backpack.getWindow().getDecorView(), "Entrance effects");
        AppDriver.runUntil(() -> listed(backpack) == 2, 10000);
        RecyclerView effects = visibleList(backpack.findViewById(2131363412));
        assertEquals(java.util.Arrays.asList("Use", "Use"), buttons(effects));

        effects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton).performClick();
        AppDriver.runUntil(() -> red.status == BackpackStore.WORN, 10000);
        AppDriver.run(500);
        assertEquals(java.util.Arrays.asList("In use", "Use"), buttons(effects));
        assertEquals("Now in use", LiveRoomTest.latestToast());
    }

    /** The action buttons' words of a backpack list, row by row. */
    private static java.util.List<String> buttons(RecyclerView list) {
        java.util.List<String> words = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.actionButton)).getText().toString());
        }
        return words;
    }

    private static int listed(BackPackActivity backpack) {
        try {
            return visibleList(backpack.findViewById(2131363412)).getAdapter().getItemCount();
        } catch (RuntimeException notYet) {
            return -1;
        }
    }

    private static RecyclerView visibleList(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        return page.findViewById(2131362855);
    }

    @Test
    public void tappingTheWornFrameTakesItOff() {
        BackendServer.Account me = AppDriver.loggedIn("Dresser");
        BackpackStore.Item worn = backend.backpack.add(me.id, BackpackStore.AVATAR_FRAME, "frame_ruby", "ruby.svga", 1, 5);
        worn.status = BackpackStore.WORN;

        BackPackActivity backpack = AppDriver.open(BackPackActivity.class);
        AppDriver.runUntil(() -> listed(backpack) == 1, 10000);
        RecyclerView frames = visibleList(backpack.findViewById(2131363412));
        frames.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton).performClick();
        AppDriver.runUntil(() -> worn.status == BackpackStore.NOT_WORN, 10000);

        assertEquals(BackpackStore.NOT_WORN, worn.status);
    }

    @Test
    public void theGiftPageShowsTheDaysLeftOfEachGift() {
        BackendServer.Account me = AppDriver.loggedIn("Keeper");
        backend.backpack.add(me.id, BackpackStore.GIFT, "gift_tulip", "tulip.png", 5, 2);

        BackPackActivity backpack = WalletTest.openFromMe("ss");
        View screen = backpack.getWindow().getDecorView();
        AppDriver.clickText(screen, WalletTest.t("gifts"));
        String daysLeft = String.format(WalletTest.t("serch_997"), "2");
        AppDriver.runUntil(() -> AppDriver.texts(screen).contains(daysLeft), 10000);

        java.util.List<String> shown = AppDriver.texts(screen);
        assertTrue(shown.toString(), shown.contains("gift_tulip"));
        assertEquals("2 days left", daysLeft);
        assertTrue(shown.toString(), shown.contains(daysLeft));
    }

    @Test
    public void theFramesAndEffectsHeldAreDownloadedAfterTheAppStarts() throws Exception {
        BackendServer.Account me = AppDriver.loggedIn("Collector");
        BackpackStore.Item frame = backend.backpack.add(me.id, BackpackStore.AVATAR_FRAME, "frame_jade", "jade.svga", 1, 7);
        BackpackStore.Item effect = backend.backpack.add(me.id, BackpackStore.ENTRANCE_EFFECT, "car_red", "car.mp4", 1, 3);
        BackpackStore.Item gift = backend.backpack.add(me.id, BackpackStore.GIFT, "gift_lily", "lily.png", 1, 3);

        WalletTest.openMain();
        java.io.File frameFile = new java.io.File(com.app.global.PropHelper.propFilePath(frame.url));
        java.io.File effectFile = new java.io.File(com.app.global.PropHelper.propFilePath(effect.url));
        AppDriver.runUntil(() -> frameFile.exists() && effectFile.exists(), 20000);

        assertEquals("frame_jade", new String(java.nio.file.Files.readAllBytes(frameFile.toPath()), java.nio.charset.StandardCharsets.UTF_8));
        assertEquals("car_red", new String(java.nio.file.Files.readAllBytes(effectFile.toPath()), java.nio.charset.StandardCharsets.UTF_8));
        assertFalse("gifts are not props", new java.io.File(com.app.global.PropHelper.propFilePath(gift.url)).exists());
    }
}

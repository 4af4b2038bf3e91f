package com.sysaro.main;

import static org.junit.Assert.assertEquals;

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
        BackpackStore.Item gold = backend.backpack.add(me.id, BackpackStore.AVATAR_FRAME, "frame_gold", "", 1, 7);
        backend.backpack.add(me.id, BackpackStore.AVATAR_FRAME, "frame_silver", "", 1, 3);
        backend.backpack.add(me.id, BackpackStore.GIFT, "gift_rose", "", 5, 2);

        BackPackActivity backpack = AppDriver.open(BackPackActivity.class);
        AppDriver.runUntil(() -> listed(backpack) == 2, 10000);

        // The backpack opens on its avatar-frame page (users/pack_avatar_frame).
        ViewPager2 pager = backpack.findViewById(2131363412);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView frames = visibleList(pager);
        assertEquals(2, frames.getAdapter().getItemCount());

        // Tapping the first frame's button wears it (users/use_props).
        View row = frames.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.actionButton).performClick();
        AppDriver.runUntil(() -> gold.status == BackpackStore.WORN, 10000);
        assertEquals(BackpackStore.WORN, gold.status);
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
        BackpackStore.Item worn = backend.backpack.add(me.id, BackpackStore.AVATAR_FRAME, "frame_ruby", "", 1, 5);
        worn.status = BackpackStore.WORN;

        BackPackActivity backpack = AppDriver.open(BackPackActivity.class);
        AppDriver.runUntil(() -> listed(backpack) == 1, 10000);
        RecyclerView frames = visibleList(backpack.findViewById(2131363412));
        frames.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton).performClick();
        AppDriver.runUntil(() -> worn.status == BackpackStore.NOT_WORN, 10000);

        assertEquals(BackpackStore.NOT_WORN, worn.status);
    }
}

package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.feed.HotFeedFragment;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 3: the Home tab's live feed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeFeedTest {
    @Test
    public void hotFeedShowsSeededRooms() {
        BackendServer.Account viewer = AppDriver.backend.addUser("+1", "5550201", "secret1", "Viewer");
        BackendServer.Account a1 = AppDriver.backend.addUser("+1", "5550202", "secret1", "Anna");
        BackendServer.Account a2 = AppDriver.backend.addUser("+1", "5550203", "secret1", "Bob");
        AppDriver.backend.home.addRoom(a1, "Anna sings", 500);
        AppDriver.backend.home.addRoom(a2, "Bob talks", 900);
        AppDriver.app();
        AppDriver.logIn(viewer);
        HomeHelper.Host host = HomeHelper.show("/home/FeedFragment");
        HotFeedFragment hot = HomeHelper.find(host, HotFeedFragment.class);
        assertNotNull(hot);
        RecyclerView list = HomeHelper.list(hot, 2131362871);
        System.out.println("ITEMS " + list.getAdapter().getItemCount());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list, "Bob talks"));
    }
}

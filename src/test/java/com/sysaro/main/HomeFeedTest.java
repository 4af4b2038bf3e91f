package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.home.feed.FollowFeedFragment;
import app.home.feed.HotFeedFragment;
import app.home.feed.LatestFeedFragment;
import backend.BackendServer;
import backend.RoomTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 3: the Home tab's live feed (FeedFragment and its Hot / Following / Latest pages). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeFeedTest {
    private static final int HOT_LIST = 2131362871;
    private static final int FEED_LIST = 2131362869;
    private static final int PAGER = 2131363412;

    private BackendServer.Account viewer;
    private RoomTable.Room anna;
    private RoomTable.Room bob;

    private void seed(String phone) {
        AppDriver.backend.home.clear();
        viewer = AppDriver.backend.addUser("+1", phone + "0", "secret1", "Viewer");
        anna = AppDriver.backend.roomTable.open(AppDriver.backend.addUser("+1", phone + "1", "secret1", "Anna"), "Anna sings");
        anna.hotValue = 500;
        bob = AppDriver.backend.roomTable.open(AppDriver.backend.addUser("+1", phone + "2", "secret1", "Bob"), "Bob talks");
        bob.hotValue = 900;
        AppDriver.app();
        AppDriver.logIn(viewer);
    }

    @Test
    public void hotFeedShowsTheLiveRoomsByHeat() {
        seed("555020");
        HomeHelper.Host host = HomeHelper.show("/home/FeedFragment");
        RecyclerView list = HomeHelper.list(HomeHelper.find(host, HotFeedFragment.class), HOT_LIST);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list.getChildAt(0), "Bob talks"));
        assertTrue(HomeHelper.shows(list.getChildAt(1), "Anna sings"));
    }

    @Test
    public void followingFeedShowsOnlyRoomsOfFollowedAnchors() {
        seed("555021");
        AppDriver.backend.relations.follow(viewer.id, anna.anchorId);
        HomeHelper.Host host = HomeHelper.show("/home/FeedFragment");
        ((ViewPager) host.findViewById(PAGER)).setCurrentItem(1, false);
        AppDriver.run(2000);
        RecyclerView list = HomeHelper.list(HomeHelper.find(host, FollowFeedFragment.class), FEED_LIST);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list, "Anna sings"));
        assertFalse(HomeHelper.shows(list, "Bob talks"));
    }

    @Test
    public void followingsEmptyPageGoesToHome() {
        seed("555028");
        HomeHelper.Host host = HomeHelper.show("/home/FeedFragment");
        ViewPager pager = host.findViewById(PAGER);
        pager.setCurrentItem(1, false);
        AppDriver.run(2000);
        // Job: the rooms recommended under the empty page have their title in its place, in from the edge, clear of the button.
        View page = HomeHelper.find(host, FollowFeedFragment.class).requireView();
        View title = page.findViewById(R.id.tv_recommend_title), home = AppDriver.findText(page, "Go to Home");
        assertTrue(title.isShown() && title.getLeft() > 0 && title.getTop() > home.getBottom());
        home.performClick();
        AppDriver.run(1000);
        assertEquals("on Hot", 0, pager.getCurrentItem());
    }

    @Test
    public void latestFeedShowsTheNewestRoomFirst() {
        seed("555022");
        HomeHelper.Host host = HomeHelper.show("/home/FeedFragment");
        ((ViewPager) host.findViewById(PAGER)).setCurrentItem(2, false);
        AppDriver.run(2000);
        RecyclerView list = HomeHelper.list(HomeHelper.find(host, LatestFeedFragment.class), FEED_LIST);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list.getChildAt(0), "Bob talks"));
    }

    @Test
    public void tappingALiveCardOpensItsRoom() {
        seed("555023");
        HomeHelper.Host host = HomeHelper.show("/home/FeedFragment");
        RecyclerView list = HomeHelper.list(HomeHelper.find(host, HotFeedFragment.class), HOT_LIST);
        list.getChildAt(0).performClick();
        Intent next = AppDriver.nextStarted(host, 3000);
        assertNotNull("a room opened", next);
        assertEquals("com.sysaro.live.LiveActivity", next.getComponent().getClassName());
        assertEquals("the hottest room, shown first", bob.liveId, next.getStringExtra("live_id"));
        assertEquals(String.valueOf(bob.anchor.id), next.getStringExtra("anchor_id"));
    }

    @Test
    public void aRoomStartedOnTheGoLiveScreenIsListedAndEnteredWithItsAnchor() {
        AppDriver.backend.home.clear();
        BackendServer.Account anchor = AppDriver.loggedIn("Anchor Cleo");
        com.sysaro.live.LiveActivity create = GoLiveHelper.createScreen(anchor);
        assertNotNull(GoLiveHelper.start(create, anchor, "Cleo sings live"));
        LiveRoomArea.leaveScreens(); // the anchor's phone, not the viewer's

        AppDriver.signIn(AppDriver.backend.addUser("+1", "5550270", "secret1", "Viewer"));
        HomeHelper.Host host = HomeHelper.show("/home/FeedFragment");
        RecyclerView list = HomeHelper.list(HomeHelper.find(host, HotFeedFragment.class), HOT_LIST);
        assertTrue(HomeHelper.tapText(list, "Cleo sings live"));
        Intent next = AppDriver.nextStarted(host, 3000);
        assertNotNull("the room opened", next);
        com.sysaro.live.LiveActivity room = LiveRoomArea.open(next);
        AppDriver.run(2000);
        android.widget.TextView name = ((app.live.databinding.LiveRoomBinding2) room.getLiveRoomFragment().getBinding()).statusTextTwo;
        assertEquals("Anchor Cleo", name.getText().toString());
        assertTrue("the anchor's name is on screen", name.isShown());
    }

    @Test
    public void toolbarOpensTheLiveLeaderboardAndSearch() {
        seed("555024");
        org.robolectric.RuntimeEnvironment.setQualifiers("+es");
        HomeHelper.Host host = HomeHelper.show("/home/FeedFragment");
        assertNotNull(AppDriver.findText(host.getWindow().getDecorView(), "Recientes"));
        android.graphics.Rect strip = new android.graphics.Rect(), rankBox = new android.graphics.Rect();
        assertTrue(host.findViewById(R.id.tab_indicator).getGlobalVisibleRect(strip) && host.findViewById(2131362464).getGlobalVisibleRect(rankBox));
        assertTrue("the tabs have the whole width, clear of the rank button: " + strip + " " + rankBox,
                strip.width() == host.getWindow().getDecorView().getWidth() && !android.graphics.Rect.intersects(strip, rankBox));
        for (int button : new int[] {2131362464, 2131362480}) {
            assertTrue("a word on the button", HomeHelper.drawsAWord(((android.widget.ImageView) host.findViewById(button)).getDrawable()));
        }
        host.findViewById(2131362464).performClick();
        Intent rank = AppDriver.nextStarted(host, 2000);
        assertNotNull(rank);
        assertEquals("com.sysaro.rank.LiveEventRankActivity", rank.getComponent().getClassName());
        AppDriver.run(1000);
        host.findViewById(2131362480).performClick();
        Intent search = AppDriver.nextStarted(host, 2000);
        assertNotNull(search);
        assertEquals("com.sysaro.search.activity.SearchActivity", search.getComponent().getClassName());
    }

    @Test
    public void aBannerShowsAboveTheHotRoomsAndOpensItsPage() {
        seed("555025");
        AppDriver.backend.home.addBanner("https://cdn.example/banner.png", "https://events.example/spring");
        HomeHelper.Host host = HomeHelper.show("/home/FeedFragment");
        RecyclerView list = HomeHelper.list(HomeHelper.find(host, HotFeedFragment.class), HOT_LIST);
        assertEquals("banner row and two rooms", 3, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list.getChildAt(1), "Bob talks"));
        com.youth.banner.Banner banner = list.getChildAt(0).findViewById(2131361910);
        RecyclerView pages = HomeHelper.first(banner, RecyclerView.class);
        HomeHelper.list(pages);
        pages.getChildAt(0).performClick();
        Intent next = AppDriver.nextStarted(host, 2000);
        assertNotNull("banner page opened", next);
        assertEquals("com.sysaro.web.WebViewActivity", next.getComponent().getClassName());
        assertEquals("https://events.example/spring", next.getStringExtra("url"));
    }

    @Test
    public void returningSoonDropsRoomsThatHaveEnded() {
        seed("555026");
        HomeHelper.Host host = HomeHelper.show("/home/FeedFragment");
        RecyclerView list = HomeHelper.list(HomeHelper.find(host, HotFeedFragment.class), HOT_LIST);
        assertEquals(2, list.getAdapter().getItemCount());
        host.controller.pause();
        bob.live = false;
        host.controller.resume();
        AppDriver.run(1500);
        list = HomeHelper.list(HomeHelper.find(host, HotFeedFragment.class), HOT_LIST);
        assertEquals("the ended room is dropped", 1, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list, "Anna sings"));
        assertFalse(HomeHelper.shows(list, "Bob talks"));
    }
}

package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.dynamic.details.DynamicPostFragment;

import backend.BackendServer;
import backend.MomentsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Wiring gaps on job paths: the launcher's splash hand-off and the moments lists' row actions. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WiringTest {
    private static final int LIST = 2131362869;
    private static final int LIKE = 2131363252;
    private static final int STATUS = 2131362136;

    /** Open the app with the launcher visible (its splash screen up): it still routes to login. */
    @Test
    public void visibleLauncherReleasesItsSplashAndRoutesToLogin() {
        AppDriver.app();
        AppDriver.loggedOut();
        AppLauncherActivity launcher = Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
        Intent next = AppDriver.nextStarted(launcher, 6000);
        assertNotNull(next);
        assertEquals("com.sysaro.login.LoginActivity", next.getComponent().getClassName());
        // The splash screen's keep-on-screen condition has let go: the next frame is drawn.
        assertFalse(launcher.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw());
    }

    /** Liking a moment from the Hot moments list reaches the backend's store. */
    @Test
    public void likingFromTheHotListIsStored() {
        AppDriver.backend.moments.clear();
        BackendServer.Account me = AppDriver.backend.addUser("+1", "5551000", "secret1", "Me");
        BackendServer.Account anna = AppDriver.backend.addUser("+1", "5551001", "secret1", "Anna");
        MomentsStore.Moment moment = AppDriver.backend.moments.addMoment(anna, "Sunny day at the beach");
        AppDriver.app();
        AppDriver.logIn(me);
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        RecyclerView list = HomeHelper.list(HomeHelper.find(host, DynamicPostFragment.class), LIST);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(LIKE).performClick();
        AppDriver.run(1500);
        assertTrue("like stored", moment.likes.contains(me.id));
    }

    /** Following a moment's author from the Hot moments list (the row's follow status) is stored. */
    @Test
    public void followingAnAuthorFromTheHotListIsStored() {
        AppDriver.backend.moments.clear();
        BackendServer.Account me = AppDriver.backend.addUser("+1", "5551010", "secret1", "Me");
        BackendServer.Account anna = AppDriver.backend.addUser("+1", "5551011", "secret1", "Anna");
        AppDriver.backend.moments.addMoment(anna, "Sunny day at the beach");
        AppDriver.app();
        AppDriver.logIn(me);
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        RecyclerView list = HomeHelper.list(HomeHelper.find(host, DynamicPostFragment.class), LIST);
        list.getChildAt(0).findViewById(STATUS).performClick();
        AppDriver.run(1500);
        assertTrue("follow stored", AppDriver.backend.relations.follows(me.id, anna.id));
    }
}

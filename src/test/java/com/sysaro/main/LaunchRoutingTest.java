package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import session.UserSession;

/** Area 1, launch and main shell: the launcher's routing, the main screen's tabs and start-up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LaunchRoutingTest {
    /** Job 1: open the app; with no token stored the launcher routes to login. */
    @Test
    public void noTokenGoesToLogin() {
        AppDriver.app();
        AppDriver.loggedOut();
        AppLauncherActivity launcher = Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
        Intent next = AppDriver.nextStarted(launcher, 6000);
        assertNotNull(next);
        assertEquals("com.sysaro.login.LoginActivity", next.getComponent().getClassName());
    }

    /**
     * Jobs 1, 3 and 5: with a stored token the launcher opens the main screen, which loads the
     * user's profile (users/info), gets an IM token and logs in to IM, and switches its four tabs.
     */
    @Test
    public void storedTokenOpensMainWithItsTabsAndStartCalls() {
        AppDriver.app();
        BackendServer.Account me = AppDriver.loggedIn("+1", "5550101", "secret1", "Ann");
        AppLauncherActivity launcher = Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
        Intent next = AppDriver.nextStarted(launcher, 6000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = AppDriver.open(next);
        AppDriver.run(2000);
        assertEquals(me.id, UserSession.getInstance().getUserId());
        assertEquals(String.valueOf(me.id), V2TIMManager.getInstance().getLoginUser());

        assertEquals("app.report3.FeedFragment", shownTab(main));
        int[] tabs = {R.id.tab_dynamic, R.id.tab_message, R.id.tab_mine, R.id.tab_home};
        String[] shown = {"app.report3.DynamicFragment", "app.chat2.ConversationFragment",
                "app.person.PersonFragment", "app.report3.FeedFragment"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppDriver.run(500);
            assertEquals(shown[i], shownTab(main));
        }
    }

    private static String shownTab(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.home_content);
        return f == null || f.isDetached() ? null : f.getClass().getName();
    }
}

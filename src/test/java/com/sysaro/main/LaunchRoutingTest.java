package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Job 1: open the app; with no token stored the launcher routes to login. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LaunchRoutingTest {
    @Test
    public void noTokenGoesToLogin() {
        AppDriver.app();
        AppLauncherActivity launcher = Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
        Intent next = AppDriver.nextStarted(launcher, 6000);
        assertNotNull(next);
        assertEquals("com.sysaro.login.LoginActivity", next.getComponent().getClassName());
    }
}

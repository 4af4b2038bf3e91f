package com.sysaro.main;

import static org.junit.Assert.assertTrue;

import java.util.List;

import backend.BackendServer;

import com.sysaro.person.page.UserLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 18, levels, achievements, rewards center and streamer data. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LevelTest {
    private final BackendServer backend = AppDriver.backend;

    @Test
    public void levelPageShowsTheUsersLevelFromTheBackend() {
        BackendServer.Account me = AppDriver.loggedIn("Climber");
        backend.levels.setExp(me.id, 23_400, 0);
        backend.levels.addPrivilege(false, 10, "Colourful name");
        backend.levels.addTask(false, "Send a gift", "Earn 100 exp", 0);

        UserLevelActivity page = AppDriver.open(UserLevelActivity.class);
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("Send a gift"), 10000);

        List<String> shown = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("LV.23"));
        assertTrue(shown.toString(), shown.contains("Climber"));
        assertTrue(shown.toString(), shown.contains("Send a gift"));
    }

    @Test
    public void achievementsPageListsTheAchievementsAndNamesTheFirstLitOne() {
        BackendServer.Account me = AppDriver.loggedIn("Achiever");
        backend.levels.addAchievement(me.id, 1, "first_gift", "send your first gift", false);
        backend.levels.addAchievement(me.id, 2, "week_streak", "live seven days", true);

        com.sysaro.person.page.MyAchievementActivity page = AppDriver.open(com.sysaro.person.page.MyAchievementActivity.class);
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("week_streak"), 10000);

        androidx.recyclerview.widget.RecyclerView grid = page.findViewById(2131362855);
        org.junit.Assert.assertEquals(2, grid.getAdapter().getItemCount());
        org.junit.Assert.assertEquals("week_streak", ((android.widget.TextView) page.findViewById(2131361848)).getText().toString());
    }

    @Test
    public void dailySignInInTheRewardsCenterPaysTheDaysRewardOnce() {
        BackendServer.Account me = AppDriver.loggedIn("Regular");
        backend.levels.setSignedDays(me.id, 2);
        backend.wallet.wallet(me.id).coins = 5;

        com.sysaro.person.page.RewardsCenterActivity page = AppDriver.open(com.sysaro.person.page.RewardsCenterActivity.class);
        AppDriver.runUntil(() -> page.findViewById(R.id.footerView).findViewById(R.id.actionButton).isEnabled(), 10000);
        android.view.View footer = page.findViewById(R.id.footerView);
        androidx.recyclerview.widget.RecyclerView days = footer.findViewById(R.id.recyclerView);
        org.junit.Assert.assertEquals(7, days.getAdapter().getItemCount());
        android.view.View signIn = footer.findViewById(R.id.actionButton);
        assertTrue(signIn.isEnabled());

        signIn.performClick();
        AppDriver.runUntil(() -> backend.levels.signedDays(me.id) == 3 && !signIn.isEnabled(), 10000);

        // Day three of the week pays 30 coins; the button is off until tomorrow.
        org.junit.Assert.assertEquals(3, backend.levels.signedDays(me.id));
        org.junit.Assert.assertEquals(35, backend.wallet.wallet(me.id).coins);
        org.junit.Assert.assertFalse(signIn.isEnabled());
    }

    @Test
    public void hostLevelPageShowsTheHostLevelFromTheBackend() {
        BackendServer.Account me = AppDriver.loggedIn("Streamer");
        backend.levels.setExp(me.id, 500, 7_200);
        backend.levels.addPrivilege(true, 5, "Room banner");

        com.sysaro.person.page.HostLevelActivity page = AppDriver.open(com.sysaro.person.page.HostLevelActivity.class);
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("LV.7"), 10000);

        List<String> shown = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("LV.7"));
    }

    @Test
    public void streamerDataShowsTodaysLiveDataFromTheBackend() {
        BackendServer.Account me = AppDriver.loggedIn("Host");
        // The page asks for today as the app counts days, in Asia/Shanghai.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        String today = day.format(new java.util.Date());
        backend.LevelStore.DayReport report = backend.levels.dayReport(me.id, today);
        report.earnedPoints = 4321;
        report.newFans = 17;
        report.liveDuration = "01:30:00";

        com.sysaro.person.page.LiveDataActivity page = AppDriver.open(com.sysaro.person.page.LiveDataActivity.class);
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("4321"), 10000);

        List<String> shown = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("4321"));
        assertTrue(shown.toString(), shown.contains("17"));
        assertTrue(shown.toString(), shown.contains("01:30:00"));
    }

    @Test
    public void signInIsOffOnceTodayIsSigned() {
        BackendServer.Account me = AppDriver.loggedIn("Early bird");
        backend.levels.setSignedDays(me.id, 0);
        backend.wallet.wallet(me.id).coins = 0;
        com.sysaro.person.page.RewardsCenterActivity first = AppDriver.open(com.sysaro.person.page.RewardsCenterActivity.class);
        AppDriver.runUntil(() -> first.findViewById(R.id.footerView).findViewById(R.id.actionButton).isEnabled(), 10000);
        first.findViewById(R.id.footerView).findViewById(R.id.actionButton).performClick();
        AppDriver.runUntil(() -> backend.wallet.wallet(me.id).coins == 10, 10000);
        org.junit.Assert.assertEquals(10, backend.wallet.wallet(me.id).coins);

        // Coming back the same day: the button is off and nothing more is paid.
        com.sysaro.person.page.RewardsCenterActivity again = AppDriver.open(com.sysaro.person.page.RewardsCenterActivity.class);
        AppDriver.runUntil(() -> again.findViewById(R.id.footerView).findViewById(R.id.recyclerView).getVisibility() == android.view.View.VISIBLE, 10000);
        org.junit.Assert.assertFalse(again.findViewById(R.id.footerView).findViewById(R.id.actionButton).isEnabled());
        org.junit.Assert.assertEquals(1, backend.levels.signedDays(me.id));
    }
}

package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.binding2.RecyclerViewBinding;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import backend.BackendServer;
import backend.LevelStore;

import com.sysaro.person.page.RewardsCenterActivity;
import com.sysaro.person.page.UserLevelActivity;
import com.sysaro.person.page.fragment.MonthlyStreamerDataFragment;
import com.sysaro.person.page.fragment.RewardCenterFloatFragment;
import com.sysaro.person.page.fragment.SelriRioFragment;
import com.sysaro.person.page.fragment.WeeklyStreamerDataFragment;

import live.room.ui.ViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        backend.levels.addPrivilege(false, 10, "Colourful name", "");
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
        // As for a day already signed: day three checked, no day marked to sign, the button grey.
        AppDriver.runUntil(() -> days.getChildAt(2) != null && days.getChildAt(2).findViewById(R.id.sign_in_check).isShown(), 10000);
        int accent = page.getColor(R.color.main_accent);
        for (int i = 0; i < 7; i++) {
            assertTrue("day " + (i + 1), ((android.widget.TextView) days.getChildAt(i).findViewById(R.id.sign_in_content)).getCurrentTextColor() != accent);
        }
        assertNotEquals(page.getColor(R.color.person_accent), ((android.graphics.drawable.ColorDrawable) signIn.getBackground().getCurrent()).getColor());
    }

    @Test
    public void inSpanishTheRewardsCenterSignsInForTheDay() {
        AppDriver.loggedIn("Lingua");
        com.sysaro.person.page.SettingActivity settings = AppDriver.open(com.sysaro.person.page.SettingActivity.class);
        settings.findViewById(R.id.setting_language).performClick();
        com.sysaro.person.page.LanguageActivity languages = AppDriver.open(AppDriver.nextStarted(settings, 3000));
        AppDriver.clickText(languages.getWindow().getDecorView(), "Español");
        languages.findViewById(2131361974).performClick(); // apply
        AppDriver.nextStarted(languages, 5000);
        try {
            RewardsCenterActivity page = openFromMe("Recompensas");
            AppDriver.runUntil(() -> page.findViewById(R.id.footerView).findViewById(R.id.actionButton).isEnabled(), 10000);
            List<String> shown = AppDriver.texts(page.findViewById(R.id.footerView));
            assertTrue(shown.toString(), shown.containsAll(List.of("Asistencia diaria", "Marcar asistencia")));
        } finally {
            session.UserSession.getInstance().language.putString("app_language", "");
        }
    }

    @Test
    public void hostLevelPageShowsTheHostLevelAndItsPrivileges() {
        BackendServer.Account me = AppDriver.loggedIn("Streamer");
        backend.levels.setExp(me.id, 500, 7_200);
        backend.levels.addPrivilege(true, 5, "Room banner", "Your room shows a banner");
        backend.levels.addPrivilege(true, 30, "Entry effect", "An effect when you come in");
        backend.levels.addHostReward(5, "Room frame");
        backend.levels.addHostReward(10, "500 coins");

        Activity page = openFromMe(AppDriver.app().getString(2131952180));
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("Room banner"), 10000);

        List<String> shown = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("LV.7"));
        assertTrue(shown.toString(), shown.contains("Your room shows a banner"));
        assertFalse("a privilege of a level not reached: " + shown, shown.contains("Entry effect"));
        // Each level's rewards under "Level rewards", and no "Experience" over nothing.
        assertTrue(shown.toString(), shown.subList(shown.indexOf(page.getString(R.string.person_level_rewards)), shown.size()).containsAll(List.of("Lv.5", "Room frame", "Lv.10", "500 coins")));
        assertFalse(shown.toString(), shown.contains(page.getString(R.string.person_level_exp)));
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

    @Test
    public void rewardsCenterShowsTheStreamersTasksAndPaysAClaimedStep() {
        BackendServer.Account me = AppDriver.loggedIn("Star");
        backend.wallet.wallet(me.id).coins = 0;
        streamerTasks(me, 300);
        LevelStore.DailyTask live = backend.levels.dailyTask(me.id, "duration", "Live time", "minutes", 45);
        backend.levels.addStep(live, 30, 8);
        backend.levels.addStep(live, 120, 30);

        RewardsCenterActivity page = openFromMe("Rewards");
        View root = page.getWindow().getDecorView();
        // The duration page comes first: its step in progress with its reward, to claim.
        AppDriver.runUntil(() -> AppDriver.texts(root).contains("Live time"), 10000);
        assertTrue(AppDriver.texts(root).toString(), AppDriver.texts(root).containsAll(List.of("30 minutes", "+8", t("claim"))));
        AppDriver.clickText(root, t("claim"));
        AppDriver.runUntil(() -> AppDriver.texts(root).contains(t("claimed")), 10000);
        assertTrue(AppDriver.texts(root).toString(), AppDriver.texts(root).contains(t("claimed")));
        assertEquals(8, backend.wallet.wallet(me.id).coins);

        // The points tab lists the three point tasks.
        AppDriver.clickText(root, t("daily_task_streamer_live_point_tab"));
        AppDriver.run(500);
        java.util.Set<String> tasks = pointTasksShown(page);
        assertTrue(tasks.toString(), tasks.containsAll(List.of("Earn points", "Win PK", "Top rank")));
    }

    @Test
    public void aStreamerTaskWithOneStepShowsItsRulesWhenItsTitleIsTapped() {
        BackendServer.Account me = AppDriver.loggedIn("Fighter");
        streamerTasks(me, 300); // "Win PK" has one step, so its rule holds one value

        RewardsCenterActivity page = openFromMe("Rewards");
        View root = page.getWindow().getDecorView();
        AppDriver.runUntil(() -> AppDriver.findText(root, t("daily_task_streamer_live_point_tab")) != null, 10000);
        AppDriver.clickText(root, t("daily_task_streamer_live_point_tab"));
        AppDriver.runUntil(() -> AppDriver.findText(root, "Win PK") != null, 10000);
        AppDriver.clickText(root, "Win PK");

        String shown = shownDialog(page, app.ui.dialog.BlockDialog.class);
        assertTrue(shown, shown.contains(t("daily_pk_task_info_title")));
    }

    @Test
    public void rewardsCenterUserTabShowsTheSignInCoinsTasksToClaimAndTheRules() {
        BackendServer.Account me = AppDriver.loggedIn("Fan");
        backend.wallet.wallet(me.id).coins = 0;
        LevelStore.DailyTask watch = backend.levels.dailyTask(me.id, "2", "Watch a live", "minutes", 10);
        backend.levels.addStep(watch, 10, 3);

        // A user who is not a streamer gets the user tasks (daily first).
        RewardsCenterActivity page = openFromMe("Rewards");
        View root = page.getWindow().getDecorView();
        AppDriver.runUntil(() -> AppDriver.texts(root).contains("Watch a live"), 10000);
        assertTrue(AppDriver.texts(root).toString(), AppDriver.texts(root).containsAll(List.of("+3", t("claim"), "Coins x10")));
        // The other tab's name reads on the banner behind it; the countdown has its label.
        android.graphics.Bitmap banner = android.graphics.BitmapFactory.decodeResource(page.getResources(), R.drawable.person_rewards_banner);
        float behind = android.graphics.Color.luminance(banner.getPixel(banner.getWidth() / 2, banner.getHeight() / 2));
        assertTrue(behind - android.graphics.Color.luminance(AppDriver.findText(root, t("growth")).getCurrentTextColor()) > 0.3);
        assertNotNull(page.getViewBinding().tabTwo.getCompoundDrawablesRelative()[0]);
        AppDriver.clickText(root, t("claim"));
        AppDriver.runUntil(() -> AppDriver.texts(root).contains(t("claimed")), 10000);
        assertEquals(3, backend.wallet.wallet(me.id).coins);

        page.getViewBinding().toolbarView.rightIcon.performClick();
        Activity rules = AppDriver.open(AppDriver.nextStarted(page, 3000));
        assertTrue(AppDriver.texts(rules.getWindow().getDecorView()).contains(t("explanation_of_rewards_center")));
    }

    @Test
    public void theRewardCenterInALiveRoomShowsTheAnchorsTasks() {
        LiveRoomArea area = new LiveRoomArea("471");
        streamerTasks(area.anchor, 300);
        com.sysaro.live.LiveActivity room = area.enter();
        // The room shows the anchor's point task in progress; tapping it opens the reward center.
        AppDriver.runUntil(() -> AppDriver.findText(room.getWindow().getDecorView(), "300/500 points ") != null, 10000);
        AppDriver.clickText(room.getWindow().getDecorView(), "300/500 points ");
        AppDriver.runUntil(() -> LiveRoomArea.texts(room).contains("Earn points"), 10000);

        assertNotNull(LiveRoomArea.find(room, RewardCenterFloatFragment.class));
        java.util.Set<String> tasks = pointTasksShown(room);
        assertTrue(tasks.toString(), tasks.containsAll(List.of("Earn points", "Win PK", "Top rank")));
    }

    @Test
    public void streamerDataWeekAndMonthPagesSumTheirDays() {
        BackendServer.Account me = AppDriver.loggedIn("Weekly host");
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        LevelStore.DayReport now = backend.levels.dayReport(me.id, today.toString());
        now.earnedPoints = 300;
        now.liveEarnings = 120;
        now.newFans = 7;
        now.liveDuration = "00:40:00";
        LevelStore.DayReport before = backend.levels.dayReport(me.id, today.minusMonths(1).toString());
        before.earnedPoints = 700;
        before.liveEarnings = 999;
        before.liveDuration = "05:00:00";

        Activity page = openFromMe("Live data");
        AppDriver.clickText(page.getWindow().getDecorView(), t("weekly_data"));
        WeeklyStreamerDataFragment week = HomeHelper.find((androidx.fragment.app.FragmentActivity) page, WeeklyStreamerDataFragment.class);
        AppDriver.runUntil(() -> AppDriver.texts(week.requireView()).contains("00:40:00"), 10000);
        assertTrue(AppDriver.texts(week.requireView()).toString(), AppDriver.texts(week.requireView()).containsAll(List.of("00:40:00", "120", "7")));

        AppDriver.clickText(page.getWindow().getDecorView(), t("monthly_data"));
        MonthlyStreamerDataFragment month = HomeHelper.find((androidx.fragment.app.FragmentActivity) page, MonthlyStreamerDataFragment.class);
        AppDriver.runUntil(() -> AppDriver.texts(month.requireView()).contains("00:40:00"), 10000);
        List<String> shown = AppDriver.texts(month.requireView());
        // This month's days only; the points up to now count last month's too.
        assertTrue(shown.toString(), shown.containsAll(List.of("00:40:00", "120", "1000")));
        assertFalse(shown.toString(), shown.contains("999"));
    }

    @Test
    public void achievementDescriptionsOpenFromTheAchievementsPage() {
        BackendServer.Account me = AppDriver.loggedIn("Collector");
        backend.levels.addAchievement(me.id, 3, "first_live", "go live once", true);

        com.sysaro.person.page.MyAchievementActivity page = openFromMe("My achievements");
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("first_live"), 10000);
        page.getViewBinding().titleBar.rightIcon.performClick();
        Activity descriptions = AppDriver.open(AppDriver.nextStarted(page, 3000));
        AppDriver.runUntil(() -> AppDriver.texts(descriptions.getWindow().getDecorView()).contains("go live once"), 10000);

        assertTrue(AppDriver.texts(descriptions.getWindow().getDecorView()).containsAll(List.of("first_live", "go live once")));
    }

    @Test
    public void levelAnchorLevelAndRewardNoticesShowTheirDialogsOverTheMainScreen() {
        BackendServer.Account me = AppDriver.loggedIn("Climber two");
        MainActivity main = openMain();
        // The main screen starts the app's service, as Android then creates it.
        Intent service = shadowOf(main).getNextStartedService();
        Robolectric.buildService(AppService.class, service).create().startCommand(0, 1);

        notice(me, "{\"message_type\":\"user_level_change\",\"message_content\":{\"level\":6}}");
        assertTrue(shownDialog(main, app.popup.LevelFragment.class).contains("LV.6"));
        notice(me, "{\"message_type\":\"anchor_level_change\",\"message_content\":{\"level\":3}}");
        assertTrue(shownDialog(main, app.popup.AnchorLevelFragment.class).contains("LV.3"));
        notice(me, "{\"message_type\":\"reward_msg\",\"message_content\":{\"title\":\"Weekly reward\",\"reward_content\":\"Coins\",\"count\":50}}");
        String reward = shownDialog(main, app.popup.RewardFragment.class);
        assertTrue(reward, reward.contains("Weekly reward") && reward.contains("Coins+50"));
    }

    @Test
    public void streamerDataPagesLabelEachValueAndCountTheFollowsAndUnfollows() {
        BackendServer.Account me = AppDriver.loggedIn("Labelled host");
        LevelStore.DayReport today = backend.levels.dayReport(me.id, LocalDate.now(ZoneId.of("Asia/Shanghai")).toString());
        today.liveDuration = "01:02:03";
        today.liveEarnings = 22;
        today.chatEarnings = 11;
        today.newFans = 33;
        today.earnedPoints = 44;
        android.content.Context app = AppDriver.app();
        // Three users follow the host today and one of them unfollows.
        for (String phone : new String[]{"5558801", "5558802"}) {
            GoLiveHelper.callAs(backend.addUser("+1", phone, "secret1", "Fan"), "relation/fans/followUser", "user_id=" + me.id);
        }
        BackendServer.Account gone = backend.addUser("+1", "5558803", "secret1", "Gone");
        GoLiveHelper.callAs(gone, "relation/fans/followUser", "user_id=" + me.id);
        GoLiveHelper.callAs(gone, "relation/fans/unfollowUser", "user_id=" + me.id);

        Activity page = openFromMe("Live data");
        View day = HomeHelper.find((androidx.fragment.app.FragmentActivity) page, com.sysaro.person.page.fragment.DailyRewardFragment.class).requireView();
        AppDriver.runUntil(() -> AppDriver.texts(day).contains("01:02:03"), 10000);
        List<String> daily = AppDriver.texts(day);
        assertTrue(daily.toString(), java.util.Collections.indexOfSubList(daily, List.of(app.getString(R.string.ui_new_fans), "36")) >= 0);
        // The rewards center button's text stays off its pill's round ends (each half its height).
        android.widget.TextView center = day.findViewById(R.id.daily_rewards_center);
        float height = center.getPaddingTop() + center.getTextSize() + center.getPaddingBottom();
        assertTrue(center.getPaddingStart() * 2 >= height && center.getPaddingEnd() * 2 >= height);
        AppDriver.clickText(page.getWindow().getDecorView(), t("monthly_data"));
        MonthlyStreamerDataFragment month = HomeHelper.find((androidx.fragment.app.FragmentActivity) page, MonthlyStreamerDataFragment.class);
        AppDriver.runUntil(() -> AppDriver.texts(month.requireView()).contains("01:02:03"), 10000);

        // Each value under the label of what it is.
        List<String> shown = AppDriver.texts(month.requireView());
        String[][] pairs = {{app.getString(R.string.person_live_duration), "01:02:03"}, {app.getString(R.string.person_live_earnings), "22"},
                {app.getString(R.string.person_chat_earnings), "11"}, {app.getString(R.string.ui_new_fans), "36"},
                {app.getString(R.string.ui_lost_fans), "1"}, {app.getString(R.string.ui_total_points), "44"},
                {app.getString(R.string.ui_quarter_points), "44"}};
        for (String[] pair : pairs) {
            assertTrue(shown.toString(), java.util.Collections.indexOfSubList(shown, List.of(pair)) >= 0);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void levelPagesListTheReachedPrivilegesUnderAReadableTitle() {
        BackendServer.Account me = AppDriver.loggedIn("Ranked");
        backend.levels.setExp(me.id, 12_400, 6_300);
        backend.levels.addPrivilege(false, 1, "Level badge", "");
        backend.levels.addPrivilege(false, 5, "Colourful name", "");
        backend.levels.addPrivilege(false, 10, "Entry banner", "");
        backend.levels.addPrivilege(false, 20, "Big entry", "");
        backend.levels.addPrivilege(true, 3, "Room banner", "");
        backend.levels.addPrivilege(true, 6, "Host badge", "");

        UserLevelActivity user = AppDriver.open(UserLevelActivity.class);
        AppDriver.runUntil(() -> AppDriver.texts(user.getWindow().getDecorView()).contains("Entry banner"), 10000);
        assertTrue(AppDriver.texts(user.getWindow().getDecorView()).containsAll(List.of("Colourful name", "Entry banner")));
        // Scrolled to the privilege of the band above the level (LV.20), every privilege on a
        // 360-wide screen shows whole or not at all.
        AppDriver.run(1000);
        androidx.recyclerview.widget.RecyclerView privileges = user.findViewById(2131362875);
        for (int i = 0; i < privileges.getChildCount(); i++) {
            View card = privileges.getChildAt(i);
            assertTrue(card.getLeft() + ".." + card.getRight(), card.getRight() <= 0 || card.getLeft() >= privileges.getWidth()
                    || card.getLeft() >= 0 && card.getRight() <= privileges.getWidth());
        }
        android.widget.TextView title = user.getTitleBarBinding().tvTitle;
        assertEquals(user.getString(R.string.level_reward_center), title.getText().toString());
        int behind = ((android.graphics.drawable.ColorDrawable) user.getWindow().getDecorView().getBackground()).getColor();
        android.graphics.drawable.Drawable bar = user.getTitleBarBinding().titleBarLayout.getBackground();
        assertTrue("the title bar shows the page behind it", bar == null || bar.getAlpha() == 0);
        assertTrue("white title on a dark page", android.graphics.Color.luminance(title.getCurrentTextColor()) - android.graphics.Color.luminance(behind) > 0.5);

        Activity host = AppDriver.open(com.sysaro.person.page.HostLevelActivity.class);
        AppDriver.runUntil(() -> AppDriver.texts(host.getWindow().getDecorView()).contains("Room banner"), 10000);
        assertTrue(AppDriver.texts(host.getWindow().getDecorView()).contains("Host badge"));

        Activity achievements = AppDriver.open(com.sysaro.person.page.MyAchievementActivity.class);
        assertFalse(AppDriver.texts(achievements.getWindow().getDecorView()).contains("Tap an achievement to see it"));
    }

    @Test
    public void theRewardNoticeListsItsRewardsAndInviteRewardsShowOneAfterTheOther() {
        AppDriver.imListenersOfEarlierRunsGo();
        BackendServer.Account me = AppDriver.loggedIn("Rewarded");
        MainActivity main = openMain();
        org.robolectric.android.controller.ServiceController<AppService> service = Robolectric.buildService(AppService.class, shadowOf(main).getNextStartedService());
        service.create().startCommand(0, 1);

        notice(me, "{\"message_type\":\"reward_msg\",\"message_content\":{\"title\":\"Weekly reward\",\"reward_list\":["
                + "{\"reward_img\":\"\",\"reward_name\":\"Rose\",\"reward_name_key\":\"Rose\",\"reward_count\":\"3\"},"
                + "{\"reward_img\":\"\",\"reward_name\":\"Car\",\"reward_name_key\":\"Car\",\"reward_count\":\"1\"}]}}");
        String reward = shownDialog(main, app.popup.RewardFragment.class);
        assertTrue(reward, reward.contains("Rose x3") && reward.contains("Car x1"));

        notice(me, "{\"message_type\":\"invite_reward\",\"message_content\":{\"usd\":\"1\",\"user_name\":\"Ann\",\"coins\":100,\"type\":1}}");
        notice(me, "{\"message_type\":\"invite_reward\",\"message_content\":{\"usd\":\"2\",\"user_name\":\"Bob\",\"coins\":200,\"type\":1}}");
        for (String invited : new String[]{"Ann", "Bob"}) {
            AppDriver.runUntil(() -> GoLiveHelper.shown(main, app.popup.InviteRewardFragment.class) != null, 10000);
            View popup = GoLiveHelper.shown(main, app.popup.InviteRewardFragment.class).requireView();
            assertTrue(AppDriver.texts(popup).toString(), AppDriver.texts(popup).toString().contains(invited));
            AppDriver.clickText(popup, popup.getContext().getString(R.string.ui_ok));
            AppDriver.run(1000);
        }
        assertNull("no third popup", GoLiveHelper.shown(main, app.popup.InviteRewardFragment.class));
        service.destroy();
    }

    @Test
    public void aRewardWithoutANameKeyIsListedByItsName() {
        AppDriver.imListenersOfEarlierRunsGo();
        BackendServer.Account me = AppDriver.loggedIn("Plain Reward");
        MainActivity main = openMain();
        org.robolectric.android.controller.ServiceController<AppService> service = Robolectric.buildService(AppService.class, shadowOf(main).getNextStartedService());
        service.create().startCommand(0, 1);

        notice(me, "{\"message_type\":\"reward_msg\",\"message_content\":{\"title\":\"Weekly reward\",\"reward_list\":["
                + "{\"reward_img\":\"\",\"reward_name\":\"Lily\",\"reward_count\":\"2\"}]}}");
        String reward = shownDialog(main, app.popup.RewardFragment.class);
        assertTrue(reward, reward.contains("Lily x2"));
        service.destroy();
    }

    /** The three point tasks of a streamer: points (current value given), PK wins and ranking. */
    private void streamerTasks(BackendServer.Account streamer, int points) {
        LevelStore.DailyTask earn = backend.levels.dailyTask(streamer.id, "point", "Earn points", "points", points);
        backend.levels.addStep(earn, 500, 5);
        backend.levels.addStep(earn, 2000, 20);
        backend.levels.addStep(backend.levels.dailyTask(streamer.id, "point", "Win PK", "wins", 0), 1, 10);
        backend.levels.addStep(backend.levels.dailyTask(streamer.id, "point", "Top rank", "rank", 0), 1, 50);
    }

    /** What the points task list shows as the user scrolls it from its top to its end. */
    private static java.util.Set<String> pointTasksShown(androidx.fragment.app.FragmentActivity screen) {
        SelriRioFragment points = pointTasks(screen.getSupportFragmentManager());
        androidx.recyclerview.widget.RecyclerView list = ((RecyclerViewBinding) points.getBinding()).recyclerView;
        java.util.Set<String> shown = new java.util.LinkedHashSet<>(AppDriver.texts(points.requireView()));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.run(300);
        shown.addAll(AppDriver.texts(points.requireView()));
        return shown;
    }

    private static SelriRioFragment pointTasks(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (f instanceof SelriRioFragment && "point".equals(((SelriRioFragment) f).getType())) {
                return (SelriRioFragment) f;
            }
            SelriRioFragment inner = pointTasks(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A notice the server sends the user as an IM message of its own type. */
    private static void notice(BackendServer.Account to, String json) {
        com.tencent.imsdk.v2.V2TIMMessageManager im = com.tencent.imsdk.v2.V2TIMManager.getMessageManager();
        im.sendMessageFrom("10000", im.createCustomMessage(json.getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                String.valueOf(to.id), null);
    }

    /** Waits for a dialog of the type over the screen, gives its texts and closes it. */
    private static String shownDialog(androidx.fragment.app.FragmentActivity screen, Class<? extends androidx.fragment.app.DialogFragment> type) {
        AppDriver.runUntil(() -> GoLiveHelper.shown(screen, type) != null, 10000);
        androidx.fragment.app.DialogFragment dialog = GoLiveHelper.shown(screen, type);
        assertNotNull(type.getSimpleName() + " shown", dialog);
        String texts = AppDriver.texts(dialog.requireView()).toString();
        dialog.dismiss();
        AppDriver.run(500);
        return texts;
    }

    private static String t(String key) {
        return ViewHelper.resolveI18nString(key, key);
    }

    /** The logged-in user's main screen, opened by the launcher as the app starts. */
    private static MainActivity openMain() {
        shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        AppLauncherActivity launcher = Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
        MainActivity main = AppDriver.open(AppDriver.nextStarted(launcher, 6000));
        AppDriver.run(1000);
        return main;
    }

    /** From the main screen's Me tab, taps an entry and gives the screen it opens. */
    static <T extends Activity> T openFromMe(String entry) {
        MainActivity main = openMain();
        main.findViewById(R.id.tab_mine).performClick();
        AppDriver.runUntil(() -> AppDriver.findText(main.getWindow().getDecorView(), entry) != null, 5000);
        AppDriver.clickText(main.getWindow().getDecorView(), entry);
        return AppDriver.open(AppDriver.nextStarted(main, 3000));
    }
}

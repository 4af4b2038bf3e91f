package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.sysaro.rank.LiveEventRankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 15: leaderboards. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LeaderboardsTest {
    @Test
    public void liveLeaderboardShowsStreamersThenTheWealthTab() {
        AppDriver.backend.ranks.clear();
        BackendServer.Account me = AppDriver.backend.addUser("+1", "5550400", "secret1", "Me");
        String[] streamers = {"Star One", "Star Two", "Star Three", "Star Four", "Star Five"};
        for (int i = 0; i < streamers.length; i++) {
            BackendServer.Account s = AppDriver.backend.addUser("+1", "555041" + i, "secret1", streamers[i]);
            AppDriver.backend.ranks.score("streamer", "day", "this", s, 1000 - i * 100);
        }
        String[] givers = {"Big Spender", "Giver Two", "Giver Three", "Giver Four", "Giver Five"};
        for (int i = 0; i < givers.length; i++) {
            BackendServer.Account g = AppDriver.backend.addUser("+1", "555042" + i, "secret1", givers[i]);
            AppDriver.backend.ranks.score("wealth", "day", "this", g, 99999 - i * 1000);
        }
        AppDriver.app();
        AppDriver.logIn(me);

        Activity rank = AppDriver.open(new Intent(AppDriver.app(), LiveEventRankActivity.class));
        AppDriver.run(2000);
        View screen = rank.getWindow().getDecorView();
        layout(screen);
        assertTrue("top streamer shown", HomeHelper.shows(screen, "Star One"));
        assertTrue("fifth streamer shown", HomeHelper.shows(screen, "Star Five"));
        assertFalse(HomeHelper.shows(screen, "Big Spender"));
        assertTrue("the podium reads light on the board", android.graphics.Color.luminance(AppDriver.findText(screen, "Star One").getCurrentTextColor()) > 0.5f);

        rank.findViewById(R.id.month_tab_layout).performClick();
        AppDriver.run(2000);
        layout(screen);
        assertTrue("wealth tab shows the top spender", HomeHelper.shows(screen, "Big Spender"));
        assertTrue(HomeHelper.shows(screen, "Giver Five"));
        assertFalse(HomeHelper.shows(screen, "Star One"));
        assertFalse(HomeHelper.shows(screen, "Star Five"));
    }

    @Test
    public void aRankBannerOpensTheGiftBoardsAndAnotherCategoryShowsItsBoard() {
        AppDriver.backend.ranks.clear();
        AppDriver.backend.home.clear();
        BackendServer.Account me = AppDriver.backend.addUser("+1", "5550430", "secret1", "Me");
        AppDriver.backend.roomTable.open(AppDriver.backend.addUser("+1", "5550431", "secret1", "Host"), "Evening show");
        AppDriver.backend.ranks.category(7, "Roses");
        AppDriver.backend.ranks.category(8, "Crowns");
        String[] roses = {"Rose Queen", "Rose Fan", "Petal", "Thorn"};
        String[] crowns = {"Crown King", "Crown Fan", "Jewel"}; // the podium alone
        for (int i = 0; i < roses.length; i++) {
            AppDriver.backend.ranks.giftScore(7, AppDriver.backend.addUser("+1", "555044" + i, "secret1", roses[i]), 400 - i * 50);
        }
        for (int i = 0; i < crowns.length; i++) {
            AppDriver.backend.ranks.giftScore(8, AppDriver.backend.addUser("+1", "555047" + i, "secret1", crowns[i]), 900 - i * 50);
        }
        // A Home banner whose redirect is the rank page (RedirectType RANK_PAGE, code 11).
        AppDriver.backend.home.addBanner("https://cdn.example/ranks.png", 11, "");
        AppDriver.app();
        AppDriver.logIn(me);

        HomeHelper.Host home = HomeHelper.show("/home/FeedFragment");
        RecyclerView banner = HomeHelper.banners(home);
        banner.getChildAt(0).performClick();
        Intent next = AppDriver.nextStarted(home, 3000);
        assertNotNull("the banner opened a page", next);
        assertEquals(com.sysaro.rank.RankActivity.class.getName(), next.getComponent().getClassName());

        Activity rank = AppDriver.open(next);
        View screen = rank.getWindow().getDecorView();
        settle(screen, () -> HomeHelper.shows(screen, "Thorn"));
        assertTrue("category tab shown", HomeHelper.shows(screen, "Roses"));
        assertTrue("first of the board shown", HomeHelper.shows(screen, "Rose Queen"));
        assertTrue("fourth of the board shown", HomeHelper.shows(screen, "Thorn"));
        // The rows below the podium read light on the board's dark red: place, name and score.
        android.view.ViewGroup row = (android.view.ViewGroup) AppDriver.findText(screen, "Thorn").getParent();
        for (String shown : new String[] {"4", "Thorn", "250"}) {
            assertTrue(shown + " is readable", android.graphics.Color.luminance(AppDriver.findText(row, shown).getCurrentTextColor()) > 0.5f);
        }
        assertFalse(HomeHelper.shows(screen, "Crown King"));
        assertTrue("the own place reads dark on its white bar", android.graphics.Color.luminance(((android.widget.TextView) screen.findViewById(R.id.rank_self_nickname)).getCurrentTextColor()) < 0.5f);

        AppDriver.clickText(screen, "Crowns");
        settle(screen, () -> HomeHelper.shows(screen, "Jewel"));
        assertTrue("the other category's first shown", HomeHelper.shows(screen, "Crown King"));
        assertTrue("its third shown", HomeHelper.shows(screen, "Jewel"));
        assertFalse(HomeHelper.shows(screen, "Rose Queen"));
        assertFalse("no list past the podium", HomeHelper.shows(screen, "Thorn"));
    }

    /** Lays the screen out until done holds (the board answers from the backend), at most 10 s. */
    private static void settle(View screen, java.util.function.BooleanSupplier done) {
        AppDriver.runUntil(() -> {
            layout(screen);
            return done.getAsBoolean();
        }, 10000);
        layout(screen);
        AppDriver.run(200);
        layout(screen);
    }

    @Test
    public void aRankingRewardIsOfferedAndClaimedOnce() {
        AppDriver.backend.ranks.clear();
        BackendServer.Account me = AppDriver.backend.addUser("+1", "5550450", "secret1", "Me Streamer");
        BackendServer.Account other = AppDriver.backend.addUser("+1", "5550451", "secret1", "Other");
        AppDriver.backend.ranks.score("streamer", "day", "last", other, 900);
        AppDriver.backend.ranks.score("streamer", "day", "last", me, 500);
        AppDriver.app();
        AppDriver.logIn(me);

        // From the app's start: Home's rank button opens the live leaderboard, which offers the reward.
        MainActivity main = WalletTest.openMain();
        main.findViewById(2131362464).performClick();
        androidx.fragment.app.FragmentActivity rank = AppDriver.open(AppDriver.nextStarted(main, 3000));
        AppDriver.run(2000);
        app.rank.poll.RankRewardFragment reward = HomeHelper.find(rank, app.rank.poll.RankRewardFragment.class);
        assertNotNull("reward offered", reward);
        View sheet = reward.requireView();
        assertTrue("second place's reward shown", HomeHelper.shows(sheet, "x500"));
        sheet.findViewById(R.id.confirm_button).performClick();
        AppDriver.run(1500);
        assertTrue("reward received", AppDriver.backend.ranks.rewardReceived("streamer", me));
        rank.finish();
        androidx.fragment.app.FragmentActivity again = AppDriver.open(new Intent(AppDriver.app(), LiveEventRankActivity.class));
        AppDriver.run(2000);
        assertNull("a reward received is not offered again", HomeHelper.find(again, app.rank.poll.RankRewardFragment.class));
        again.finish();
        // The reward's coins are in the wallet, as the Me tab's wallet shows them, paid once.
        main.findViewById(R.id.tab_mine).performClick();
        AppDriver.runUntil(() -> AppDriver.findText(main.getWindow().getDecorView(), WalletTest.t("wallet")) != null, 5000);
        AppDriver.clickText(main.getWindow().getDecorView(), WalletTest.t("wallet"));
        android.app.Activity wallet = AppDriver.open(AppDriver.nextStarted(main, 3000));
        AppDriver.runUntil(() -> "500".equals(WalletTest.text(wallet, 2131363185)), 10000);
        assertEquals("the reward's coins in the wallet", "500", WalletTest.text(wallet, 2131363185));
    }

    @Test
    public void theRulesOfTheBoardShownOpen() {
        AppDriver.backend.ranks.clear();
        BackendServer.Account me = AppDriver.backend.addUser("+1", "5550460", "secret1", "Me");
        AppDriver.backend.ranks.score("wealth", "day", "this", me, 10);
        AppDriver.app();
        AppDriver.logIn(me);

        Activity rank = AppDriver.open(new Intent(AppDriver.app(), LiveEventRankActivity.class));
        AppDriver.run(1500);
        rank.findViewById(R.id.month_tab_layout).performClick();
        AppDriver.run(1500);
        rank.findViewById(R.id.tv_rule).performClick();
        Intent next = AppDriver.nextStarted(rank, 2000);
        assertNotNull("rules opened", next);
        assertEquals("com.sysaro.rank.LiveRankRuleActivity", next.getComponent().getClassName());
        assertEquals(System.getProperty("sysaro.backend.url") + "s3/rank/rules/wealth.png", next.getStringExtra("url"));
        Activity rules = AppDriver.open(next);
        assertTrue("the givers' board rules", HomeHelper.shows(rules.getWindow().getDecorView(),
                live.room.ui.ViewHelper.resolveI18nString("gift_giver_leaderboard", "gift_giver_leaderboard")));
    }

    static void layout(View screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 4000);
    }
}

package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.WalletStore;

import com.sysaro.product.EldeLinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 16, the wallet: the coin store (EldeLinActivity) with its recharge and exchange pages. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WalletTest {
    private final BackendServer backend = AppDriver.backend;

    @Test
    public void storeShowsBalanceAndProductsAndAnUnpaidPurchaseAddsNoCoins() {
        BackendServer.Account me = AppDriver.loggedIn("Buyer");
        backend.wallet.wallet(me.id).coins = 1250;
        backend.wallet.addChannel("gp", "Google Play", false);
        backend.wallet.addProduct("gp", "p100", "coins_100", "$0.99", 100);
        backend.wallet.addProduct("gp", "p600", "coins_600", "$4.99", 600);

        EldeLinActivity store = AppDriver.open(EldeLinActivity.class);
        AppDriver.runUntil(() -> "1250".equals(text(store, 2131363185))
                && ((RecyclerView) store.findViewById(2131362864)).getAdapter().getItemCount() == 2, 10000);

        // The recharge page: balance from users/balance, packages from product/list.
        TextView balance = store.findViewById(2131363185);
        assertEquals("1250", balance.getText().toString());
        RecyclerView products = store.findViewById(2131362864);
        assertEquals(2, products.getAdapter().getItemCount());
        TextView buy = store.findViewById(2131362628);
        assertTrue(buy.getText().toString().contains("$0.99"));

        // Buying makes a pre-order; Google billing answers unpaid, so no coins are added.
        int before = backend.wallet.orders.size();
        buy.performClick();
        AppDriver.runUntil(() -> backend.wallet.orders.size() > before, 10000);
        AppDriver.run(2000);
        assertEquals(before + 1, backend.wallet.orders.size());
        WalletStore.Order order = backend.wallet.orders.get(before);
        assertEquals(me.id, order.userId);
        assertEquals("p100", order.product.id);
        assertFalse(order.paid);
        assertEquals(1250, backend.wallet.wallet(me.id).coins);
        assertEquals("1250", balance.getText().toString());
    }

    @Test
    public void exchangingPointsAddsCoinsInTheStore() {
        BackendServer.Account me = AppDriver.loggedIn("Saver");
        backend.wallet.wallet(me.id).points = 5000;
        backend.wallet.wallet(me.id).coins = 10;

        EldeLinActivity store = openOnPointsTab("5000");

        EditText amount = store.findViewById(2131362174);
        amount.setText("1500");
        View exchange = store.findViewById(2131361959);
        assertTrue(exchange.isEnabled());
        exchange.performClick();
        AppDriver.runUntil(() -> backend.wallet.wallet(me.id).points == 3500, 10000);

        assertEquals(3500, backend.wallet.wallet(me.id).points);
        assertEquals(1510, backend.wallet.wallet(me.id).coins);
    }

    @Test
    public void exchangingMoreThanThePointsHeldIsRefusedOnThePage() {
        BackendServer.Account me = AppDriver.loggedIn("Short");
        backend.wallet.wallet(me.id).points = 300;

        EldeLinActivity store = openOnPointsTab("300");

        EditText amount = store.findViewById(2131362174);
        amount.setText("1000");
        AppDriver.run(300);
        assertFalse(store.findViewById(2131361959).isEnabled());
        TextView tip = store.findViewById(2131363343);
        assertEquals(store.getString(2131952186), tip.getText().toString());
        assertEquals(300, backend.wallet.wallet(me.id).points);
    }

    @Test
    public void earningsListTodaysIncomeRecordsOnly() {
        BackendServer.Account me = AppDriver.loggedIn("Earner");
        long now = System.currentTimeMillis() / 1000;
        backend.wallet.addIncome(me.id, "Gift from Ann", "+120", now);
        backend.wallet.addIncome(me.id, "Gift from Bob", "+80", now - 40L * 86400);

        com.sysaro.product.EarningDetailActivity page = AppDriver.open(com.sysaro.product.EarningDetailActivity.class);
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("Gift from Ann"), 10000);

        java.util.List<String> shown = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Gift from Ann"));
        assertFalse(shown.toString(), shown.contains("Gift from Bob"));
    }

    @Test
    public void coinSellerTransfersCoinsToAUserFoundById() {
        BackendServer.Account seller = AppDriver.loggedIn("Seller");
        backend.wallet.makeCoiner(seller.id, 1000);
        BackendServer.Account buyer = backend.addUser("+1", "5551234", "pw1234", "Buyer Bea");

        com.sysaro.person.page.CoinTradingActivity page = AppDriver.open(com.sysaro.person.page.CoinTradingActivity.class);
        AppDriver.runUntil(() -> "1000".equals(text(page, 2131363170)), 10000);
        TextView balance = page.findViewById(2131363170);
        assertEquals("1000", balance.getText().toString());

        ((EditText) page.findViewById(2131362167)).setText(String.valueOf(buyer.id));
        page.findViewById(2131362016).performClick(); // look the user up
        AppDriver.runUntil(() -> "Buyer Bea".equals(text(page, 2131362683)), 10000);
        assertEquals("Buyer Bea", ((TextView) page.findViewById(2131362683)).getText().toString());

        ((EditText) page.findViewById(2131362163)).setText("250");
        View transfer = page.findViewById(2131362066);
        assertTrue(transfer.isEnabled());
        transfer.performClick();
        AppDriver.runUntil(() -> "750".equals(text(page, 2131363170)), 10000);

        assertEquals(750, backend.wallet.coinerBalance(seller.id));
        assertEquals(250, backend.wallet.wallet(buyer.id).coins);
        assertEquals("750", balance.getText().toString());

        // The transfer history (coiner/transfer/list) shows it.
        page.findViewById(2131363106).findViewById(R.id.title_bar_right).performClick();
        android.content.Intent next = AppDriver.nextStarted(page, 2000);
        assertEquals(com.sysaro.person.page.CoinTradingHistoryActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity history = AppDriver.open(next);
        AppDriver.runUntil(() -> AppDriver.texts(history.getWindow().getDecorView()).contains("ID:" + buyer.id), 10000);
        java.util.List<String> shown = AppDriver.texts(history.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("ID:" + buyer.id));
        assertTrue(shown.toString(), shown.contains("250"));
    }

    @Test
    public void pointsRewardDetailsListTheClaimedRewards() {
        BackendServer.Account me = AppDriver.loggedIn("Claimer");
        backend.wallet.addPointsReward(me.id, 500, 1, "live_task_reward", System.currentTimeMillis());
        backend.wallet.addPointsReward(me.id, 120, 2, "sign_in_reward", System.currentTimeMillis());

        com.sysaro.person.page.PointsRewardActivity page = AppDriver.open(com.sysaro.person.page.PointsRewardActivity.class);
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("live_task_reward"), 10000);

        java.util.List<String> shown = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("500"));
        assertTrue(shown.toString(), shown.contains("live_task_reward"));
        assertTrue(shown.toString(), shown.contains("120"));
    }

    /**
     * Opens the coin store on its points tab. The store loads the balance when it resumes; here the
     * backend answers before the points pages exist, so the user leaves and comes back once.
     */
    static EldeLinActivity openOnPointsTab(String points) {
        org.robolectric.android.controller.ActivityController<EldeLinActivity> store =
                org.robolectric.Robolectric.buildActivity(EldeLinActivity.class).setup();
        AppDriver.run(1500);
        store.get().findViewById(2131362755).performClick();
        AppDriver.run(1500);
        store.pause().resume();
        // The points tab shows the point balance once users/balance has answered.
        AppDriver.runUntil(() -> points.equals(text(store.get(), 2131363280)), 10000);
        AppDriver.run(500);
        return store.get();
    }

    static String text(android.app.Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}

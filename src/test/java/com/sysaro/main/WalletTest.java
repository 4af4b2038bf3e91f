package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
        sellCoins();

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
    public void thePointsTabShowsTheBalanceOnFirstOpeningAndExchangingAddsCoins() {
        BackendServer.Account me = AppDriver.loggedIn("Saver");
        backend.wallet.wallet(me.id).points = 5000;
        backend.wallet.wallet(me.id).coins = 10;

        EldeLinActivity store = pointsTabFromMe("5000");
        TextView points = store.findViewById(2131363280);
        assertEquals("5000", points.getText().toString());
        assertTrue(points.isShown());

        EditText amount = store.findViewById(2131362174);
        amount.setText("1500");
        View exchange = store.findViewById(2131361959);
        assertTrue(exchange.isEnabled());
        exchange.performClick();
        AppDriver.runUntil(() -> backend.wallet.wallet(me.id).points == 3500 && "3500".equals(text(store, 2131363280)), 10000);

        assertEquals(3500, backend.wallet.wallet(me.id).points);
        assertEquals(1510, backend.wallet.wallet(me.id).coins);
        assertEquals("3500", points.getText().toString());
    }

    @Test
    public void anExchangeBelowTheMinimumOrAboveThePointsHeldIsRefusedOnThePage() {
        BackendServer.Account me = AppDriver.loggedIn("Short");
        backend.wallet.wallet(me.id).points = 300;

        EldeLinActivity store = pointsTabFromMe("300");

        EditText amount = store.findViewById(2131362174);
        TextView tip = store.findViewById(2131363343);
        amount.setText("1000");
        AppDriver.run(300);
        assertFalse(store.findViewById(2131361959).isEnabled());
        assertEquals(store.getString(2131952186), tip.getText().toString());
        amount.setText("50");
        AppDriver.run(300);
        assertFalse(store.findViewById(2131361959).isEnabled());
        assertEquals("At least 100 points per exchange", tip.getText().toString());
        assertEquals(300, backend.wallet.wallet(me.id).points);
    }

    @Test
    public void aWithdrawalAmountTooLongForANumberIsRefusedOnThePage() {
        BackendServer.Account me = AppDriver.loggedIn("Long");
        me.userRole = 2;
        backend.wallet.wallet(me.id).points = 60000;

        EldeLinActivity store = pointsTabFromMe("60000");
        AppDriver.clickText(store.findViewById(2131362581), store.getString(R.string.Account_balance));
        AppDriver.run(500);
        View withdrawal = HomeHelper.find(store, app.recharge.ExchangeFragment.class).requireView();
        ((EditText) withdrawal.findViewById(R.id.amount_input)).setText("123456789012345678901");
        AppDriver.run(300);
        assertFalse(withdrawal.findViewById(R.id.exchange_submit).isEnabled());
        assertEquals(60000, backend.wallet.wallet(me.id).points);
    }

    @Test
    public void earningsListTodaysIncomeRecordsOnlyWithTheirDates() {
        BackendServer.Account me = AppDriver.loggedIn("Earner");
        long now = System.currentTimeMillis() / 1000;
        backend.wallet.addIncome(me.id, "Gift from Ann", "+120", now);
        backend.wallet.addIncome(me.id, "Gift from Bob", "+80", now - 40L * 86400);

        android.app.Activity page = earningsFromTheWallet();
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("Gift from Ann"), 10000);

        java.util.List<String> shown = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Gift from Ann"));
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.startsWith(date(now * 1000) + " ")));
        assertFalse(shown.toString(), shown.contains("Gift from Bob"));
        assertTrue("each date under its label", shown.containsAll(java.util.Arrays.asList("Start date", "End date")));
        // The end date's sheet opens on the date shown.
        app.recharge.FilterDateFragment dates = HomeHelper.find((androidx.fragment.app.FragmentActivity) page, app.recharge.FilterDateFragment.class);
        ((app.ui.binding.ListLayoutBinding) dates.getBinding()).textSecond.performClick();
        AppDriver.run(1500);
        bindings.DatePickerBinding wheels = ((app.ui.dialog.DatePickerSheet) dates.dialogProvider.getValue()).binding;
        String picked = "";
        for (Object w : new Object[] {wheels.thirdWheel, wheels.secondWheel, wheels.firstWheel}) {
            com.cb.components.wheelview.WheelView one = (com.cb.components.wheelview.WheelView) w;
            picked += "/" + one.getAdapter().items.get(one.getCurrentItem());
        }
        assertEquals(date(now * 1000).replace("/0", "/"), picked.substring(1));
    }

    @Test
    public void anEarningsPageRecreatedOnAConfigurationChangeLeavesItsOldListBehind() {
        BackendServer.Account me = AppDriver.loggedIn("Turner");
        long now = System.currentTimeMillis() / 1000;
        backend.wallet.addIncome(me.id, "Gift from Ann", "+120", now);
        EldeLinActivity store = openFromMe("wallet");
        store.findViewById(2131363109).findViewById(R.id.title_bar_right).performClick();
        org.robolectric.android.controller.ActivityController<com.sysaro.product.EarningDetailActivity> page = org.robolectric.Robolectric
                .buildActivity(com.sysaro.product.EarningDetailActivity.class, AppDriver.nextStarted(store, 3000)).setup();
        AppDriver.runUntil(() -> AppDriver.texts(page.get().getWindow().getDecorView()).contains("Gift from Ann"), 10000);
        app.recharge.FilterDateFragment before = HomeHelper.find((androidx.fragment.app.FragmentActivity) page.get(), app.recharge.FilterDateFragment.class);

        page.recreate();
        AppDriver.run(1000);
        // On the new page the user confirms today's end date again, which reloads the list.
        backend.wallet.addIncome(me.id, "Gift from Bob", "+80", now);
        app.recharge.FilterDateFragment after = HomeHelper.find((androidx.fragment.app.FragmentActivity) page.get(), app.recharge.FilterDateFragment.class);
        ((app.ui.binding.ListLayoutBinding) after.getBinding()).textSecond.performClick();
        AppDriver.run(1500);
        ((View) ((app.ui.dialog.DatePickerSheet) after.dialogProvider.getValue()).binding.positiveButton).performClick();
        AppDriver.runUntil(() -> after.adapter.getItemCount() == 2, 10000);

        assertEquals(2, after.adapter.getItemCount());
        assertEquals("the gone page's list takes no more loads", 1, before.adapter.getItemCount());
    }

    @Test
    public void draggingTheDateSheetsYearBackListsThatYearsMonthsAndDays() {
        AppDriver.loggedIn("Picker");
        android.app.Activity page = earningsFromTheWallet();
        app.recharge.FilterDateFragment dates = HomeHelper.find((androidx.fragment.app.FragmentActivity) page, app.recharge.FilterDateFragment.class);
        ((app.ui.binding.ListLayoutBinding) dates.getBinding()).textFirst.performClick();
        AppDriver.run(1500);
        bindings.DatePickerBinding wheels = ((app.ui.dialog.DatePickerSheet) dates.dialogProvider.getValue()).binding;
        com.cb.components.wheelview.WheelView year = (com.cb.components.wheelview.WheelView) wheels.thirdWheel;
        int thisYear = year.getCurrentItem();
        // A finger drags the year wheel down until the year before is in the middle, then lets go.
        long t = android.os.SystemClock.uptimeMillis();
        float y = year.getHeight() / 2f;
        year.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 0; i < 40 && year.getCurrentItem() == thisYear; i++) {
            y += 5;
            year.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        year.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        AppDriver.run(300);

        assertEquals(thisYear - 1, year.getCurrentItem());
        com.cb.components.wheelview.WheelView month = (com.cb.components.wheelview.WheelView) wheels.secondWheel;
        com.cb.components.wheelview.WheelView day = (com.cb.components.wheelview.WheelView) wheels.firstWheel;
        assertEquals(12, month.getAdapter().items.size());
        assertEquals("1", month.getAdapter().items.get(month.getCurrentItem()));
        assertEquals(31, day.getAdapter().items.size());
    }

    @Test
    public void theWithdrawalsTabListsTodaysSettlementsWithStatusAndDate() {
        BackendServer.Account me = AppDriver.loggedIn("Settler");
        long now = System.currentTimeMillis() / 1000;
        backend.wallet.addWithdrawal(me.id, "PayPal ann@example.com", 60000, 20, now);
        backend.wallet.addWithdrawal(me.id, "PayPal old@example.com", 70000, 20, now - 40L * 86400);

        android.app.Activity page = earningsFromTheWallet();
        AppDriver.clickText(page.getWindow().getDecorView(), t("exchange16"));
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("-60000"), 10000);

        java.util.List<String> shown = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("PayPal ann@example.com"));
        assertTrue(shown.toString(), shown.contains(t("exchange19")));
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.startsWith(date(now * 1000) + " ")));
        assertFalse(shown.toString(), shown.contains("-70000"));
    }

    @Test
    public void coinSellerTransfersCoinsToAUserFoundById() {
        BackendServer.Account seller = AppDriver.loggedIn("Seller");
        backend.wallet.makeCoiner(seller.id, 1000);
        BackendServer.Account buyer = backend.addUser("+1", "5551234", "pw1234", "Buyer Bea");

        // users/info tells the Me tab the user sells coins: its coin-trading entry opens the page.
        com.sysaro.person.page.CoinTradingActivity page = openFromMe("coin_trading");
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
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.startsWith(date(System.currentTimeMillis()) + " ")));
    }

    @Test
    public void theWalletOffersTheFirstRechargeAndItsOneClickBuyMakesAnUnpaidOrder() {
        BackendServer.Account me = AppDriver.loggedIn("Newcomer");
        sellCoins();

        EldeLinActivity store = openFromMe("wallet");
        View offer = store.findViewById(2131362414);
        AppDriver.runUntil(offer::isShown, 10000);
        assertTrue("the first-recharge offer shown", offer.isShown());
        offer.performClick();
        AppDriver.runUntil(() -> HomeHelper.find(store, app.gift.FirstRechargeDialog.class) != null, 5000);
        app.gift.FirstRechargeDialog sheet = HomeHelper.find(store, app.gift.FirstRechargeDialog.class);
        assertNotNull("the offer's sheet opened", sheet);
        android.widget.ImageView picture = sheet.requireView().findViewById(R.id.btnClose);
        AppDriver.runUntil(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 10000);
        assertTrue("the offer's picture shown: " + picture.getDrawable(), picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        String price = sheet.firstChargeProduct.getProduct().getDisplayPrice();
        assertTrue(AppDriver.texts(sheet.requireView()).toString(),
                AppDriver.texts(sheet.requireView()).contains(String.format(t("get_all_for_x"), price)));

        // One click: the offer's button opens the purchase sheet with its price; buying pre-orders it.
        int before = backend.wallet.orders.size();
        sheet.requireView().findViewById(R.id.layoutRecharge).performClick();
        AppDriver.runUntil(() -> HomeHelper.find(store, app.gift.CoinExchangeFragment.class) != null, 5000);
        app.gift.CoinExchangeFragment pay = HomeHelper.find(store, app.gift.CoinExchangeFragment.class);
        AppDriver.runUntil(() -> AppDriver.texts(pay.requireView()).contains(price), 5000);
        assertTrue(AppDriver.texts(pay.requireView()).toString(), AppDriver.texts(pay.requireView()).contains(price));
        View channel = pay.requireView().findViewById(R.id.pay_type_container);
        View icon = channel.findViewById(R.id.iv_pay_type), name = channel.findViewById(R.id.tv_pay_type_name);
        assertTrue("the channel's icon, name and check side by side", icon.getWidth() > 0 && icon.getRight() <= name.getLeft()
                && name.getRight() <= channel.findViewById(R.id.cb_select).getLeft());
        pay.requireView().findViewById(R.id.button).performClick();
        AppDriver.runUntil(() -> backend.wallet.orders.size() > before, 10000);
        WalletStore.Order order = backend.wallet.orders.get(before);
        assertEquals(me.id, order.userId);
        assertEquals(price, order.product.price);
        assertFalse("billing never pays here", order.paid);
        assertEquals(0, backend.wallet.wallet(me.id).coins);
    }

    @Test
    public void anAuthenticatedUsersPointsTabHasTheWithdrawalPage() {
        BackendServer.Account me = AppDriver.loggedIn("Streamer");
        me.userRole = 2; // users/info sends it; the main screen stores it
        backend.wallet.wallet(me.id).points = 60000;

        EldeLinActivity store = pointsTabFromMe("60000");
        View tabs = store.findViewById(2131362581);
        assertEquals(java.util.List.of(store.getString(R.string.Account_balance), store.getString(R.string.Exchange)),
                AppDriver.texts(tabs));
        AppDriver.clickText(tabs, store.getString(R.string.Account_balance));
        AppDriver.run(500);
        View withdrawal = HomeHelper.find(store, app.recharge.ExchangeFragment.class).requireView();
        assertTrue("the withdrawal page shown", withdrawal.isShown());
    }

    @Test
    public void pointsRewardDetailsListTheClaimedRewards() {
        BackendServer.Account me = AppDriver.loggedIn("Claimer");
        me.userRole = 2; // a host: Go opens the rewards center
        // Me -> Live data -> POINTS with no records: Go is a finger's height, its word clear of the pill's
        // round ends, and a tap on it opens the rewards center.
        com.sysaro.person.page.LiveDataActivity data = LevelTest.openFromMe("Live data");
        MessagesTest.touch(data.getViewBinding().titleBar.rightIcon);
        android.app.Activity empty = AppDriver.open(AppDriver.nextStarted(data, 3000));
        AppDriver.run(1500);
        TextView go = empty.findViewById(R.id.go_button);
        assertTrue(go.isShown() && go.getHeight() >= 40 * go.getResources().getDisplayMetrics().density);
        assertTrue(go.getPaint().measureText(go.getText().toString()) + go.getHeight() <= go.getWidth());
        MessagesTest.touch(go);
        assertEquals(com.sysaro.person.page.RewardsCenterActivity.class.getName(), AppDriver.nextStarted(empty, 3000).getComponent().getClassName());

        backend.wallet.addPointsReward(me.id, 500, 1, "live_task_reward", System.currentTimeMillis());
        backend.wallet.addPointsReward(me.id, 120, 2, "sign_in_reward", System.currentTimeMillis());
        MessagesTest.touch(data.getViewBinding().titleBar.rightIcon);
        android.app.Activity page = AppDriver.open(AppDriver.nextStarted(data, 3000));
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("live_task_reward"), 10000);

        java.util.List<String> shown = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("500"));
        assertTrue(shown.toString(), shown.contains("live_task_reward"));
        assertTrue(shown.toString(), shown.contains("120"));
    }

    /** Opens the coin store on its points tab. */
    static EldeLinActivity openOnPointsTab(String points) {
        org.robolectric.android.controller.ActivityController<EldeLinActivity> store =
                org.robolectric.Robolectric.buildActivity(EldeLinActivity.class).setup();
        AppDriver.run(1500);
        store.get().findViewById(2131362755).performClick();
        // The points tab shows the point balance once users/balance has answered.
        AppDriver.runUntil(() -> points.equals(text(store.get(), 2131363280)), 10000);
        AppDriver.run(500);
        return store.get();
    }

    /** Coin products on sale (once for the shared backend). */
    private void sellCoins() {
        if (backend.wallet.addChannel("gp", "Google Play", false).products.isEmpty()) {
            backend.wallet.addProduct("gp", "p100", "coins_100", "$0.99", 100);
            backend.wallet.addProduct("gp", "p600", "coins_600", "$4.99", 600);
        }
    }

    /** The wallet opened from the Me tab, on its points tab (opened once, not left). */
    private static EldeLinActivity pointsTabFromMe(String points) {
        EldeLinActivity store = openFromMe("wallet");
        store.findViewById(2131362755).performClick();
        AppDriver.runUntil(() -> points.equals(text(store, 2131363280)), 10000);
        AppDriver.run(300);
        return store;
    }

    /** The earnings page, opened from the wallet's title bar. */
    private static android.app.Activity earningsFromTheWallet() {
        EldeLinActivity store = openFromMe("wallet");
        store.findViewById(2131363109).findViewById(R.id.title_bar_right).performClick();
        android.content.Intent next = AppDriver.nextStarted(store, 3000);
        assertEquals(com.sysaro.product.EarningDetailActivity.class.getName(), next.getComponent().getClassName());
        return AppDriver.open(next);
    }

    /** The logged-in user's main screen as the launcher opens it; taps an entry of the Me tab and gives the screen it opens. */
    static <T extends android.app.Activity> T openFromMe(String key) {
        MainActivity main = openMain();
        String entry = t(key);
        main.findViewById(R.id.tab_mine).performClick();
        AppDriver.runUntil(() -> AppDriver.findText(main.getWindow().getDecorView(), entry) != null, 5000);
        AppDriver.clickText(main.getWindow().getDecorView(), entry);
        return AppDriver.open(AppDriver.nextStarted(main, 3000));
    }

    /** The logged-in user's main screen, opened by the launcher as the app starts. */
    static MainActivity openMain() {
        org.robolectric.Shadows.shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        AppLauncherActivity launcher = org.robolectric.Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
        MainActivity main = AppDriver.open(AppDriver.nextStarted(launcher, 6000));
        AppDriver.run(1000);
        return main;
    }

    static String t(String key) {
        return live.room.ui.ViewHelper.resolveI18nString(key, key);
    }

    /** A time as the wallet's lists show its date. */
    private static String date(long millis) {
        return new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }

    static String text(android.app.Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}

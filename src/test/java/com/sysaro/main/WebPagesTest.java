package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.camera.video.AudioStats;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.OutputOptions;
import androidx.camera.video.OutputResults;
import androidx.camera.video.RecordingStats;
import androidx.camera.video.VideoRecordEvent;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.WalletStore;

import com.sysaro.login.DeleteAccountActivity;
import com.sysaro.login.DeleteAccountSuccessActivity;
import com.sysaro.login.LoginActivity;
import com.sysaro.person.page.AccountSecurityActivity;
import com.sysaro.person.page.StreamerRecordVideoActivity;
import com.sysaro.product.EldeLinActivity;
import com.sysaro.search.activity.InviteAgentBySearchActivity;
import com.sysaro.web.WebViewActivity;

import live.room.ui.ViewHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import config.UrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Area 22, in-app web pages (WebViewActivity): the points withdrawal page of area 16, and the pages
 * that call the app through CBWebView's bridge ("proxy", jsbridge.JsActionState). Robolectric's
 * WebView runs no JavaScript: its shadow records the URL loaded and the JavaScript the app
 * evaluates, and keeps the objects added with addJavascriptInterface. So a tap on a page's button
 * is made as the page's script would make it: the test reads the page the backend serves and calls
 * the button's method on the "proxy" object that the web view registered ({@link #tapOnPage}).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WebPagesTest {
    private final BackendServer backend = AppDriver.backend;

    @Test
    public void withdrawingPointsOpensTheExchangeWebPageThatTheBackendServes() throws Exception {
        BackendServer.Account me = AppDriver.loggedIn("Anchor");
        session.UserSession.getInstance().personalInfo.putInt(2, "role"); // an authenticated anchor
        backend.wallet.wallet(me.id).points = 80_000;
        backend.wallet.withdrawalRatio = 0.01f;

        EldeLinActivity store = WalletTest.openOnPointsTab("80000"); // the points tab: balance and withdrawal first
        // Both pages of the points tab are alive; the withdrawal page is app.recharge.ExchangeFragment.
        android.view.View withdrawal = HomeHelper.find(store, app.recharge.ExchangeFragment.class).getView();
        ((EditText) withdrawal.findViewById(2131362174)).setText("60000");
        AppDriver.run(300);
        withdrawal.findViewById(2131361984).performClick();
        Intent next = AppDriver.nextStarted(store, 3000);

        assertNotNull(next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        assertEquals(UrlConfig.exchangeUrl + "?amount=60000&dollar=600.0", url);
        WebViewActivity page = AppDriver.open(next);
        WebView webView = page.findViewById(2131363415);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Exchange", AppDriver.fetchTitle(url));
        assertTrue(backend.web.served.contains("exchange"));
    }

    /** Area 22, bridge case 26: a page's link to another app that is not installed says so. */
    @Test
    public void aPageLinkToAnAppThatIsNotInstalledSaysSo() throws Exception {
        AppDriver.loggedIn("Hopeful");
        WebViewActivity page = fromMeTab("become_agent");
        assertEquals("Anchor centre", AppDriver.fetchTitle(urlOf(page)));

        tapOnPage(page, "Contact us on WhatsApp");

        assertEquals("The app is not installed.", SocialHelper.lastToast());
    }

    /**
     * Area 18: the signing centre's page records the signing video; it is uploaded to the upload
     * store and the page is given its address (setRecordVideoUrl).
     */
    @Test
    public void theSigningCentreRecordsAVideoThatIsUploadedAndGivenToThePage() throws Exception {
        AppDriver.loggedIn("Signer");
        WebViewActivity page = fromMeTab("signing_center");
        tapOnPage(page, "Record signing video");
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(StreamerRecordVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        StreamerRecordVideoActivity recorder = AppDriver.open(started.intent);
        assertNotNull("the countdown shows", AppDriver.findText(recorder.getWindow().getDecorView(), "10s"));

        // Robolectric's camera delivers no frames (and CameraX's Camera2 backend does not finish
        // starting here), so the test stands in for the camera: it hands the screen's recording
        // listener a finished recording, as CameraX does when the 10 seconds are up.
        File video = new File(recorder.getCacheDir(), "video/signing.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), "signing-video-bytes".getBytes(StandardCharsets.UTF_8));
        new app.callbacks.SurfaceSupplier(5, recorder, video).accept(finished(video));
        recorder.findViewById(com.sysaro.person.R.id.trade).performClick(); // use this video
        AppDriver.runUntil(recorder::isFinishing, 10000);

        String address = shadowOf(recorder).getResultIntent().getStringExtra("data");
        assertEquals("signing-video-bytes", new String(backend.uploads.files.get(address).bytes, StandardCharsets.UTF_8));
        shadowOf(page).receiveResult(started.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        assertEquals("javascript:setRecordVideoUrl(" + JSONObject.quote(address) + ",\"\")",
                shadowOf((WebView) page.findViewById(2131363415)).getLastEvaluatedJavascript());
    }

    /** Area 20: the agent's page (the Me tab's "my agent" entry) opens the invite-anchors screen. */
    @Test
    public void theAgentsPageOpensTheInviteAnchorsScreen() throws Exception {
        AppDriver.loggedIn("Agent").ownerGuildId = 31; // the agency the user owns (users/info owner_guild_id)
        WebViewActivity page = fromMeTab("my_agent");
        assertEquals("User centre", AppDriver.fetchTitle(urlOf(page)));

        tapOnPage(page, "Invite anchors");
        Intent next = AppDriver.nextStarted(page, 3000);

        assertEquals(InviteAgentBySearchActivity.class.getName(), next.getComponent().getClassName());
        Activity invite = AppDriver.open(next);
        assertNotNull(AppDriver.findText(invite.getWindow().getDecorView(), invite.getString(R.string.invite_recent)));
    }

    /** Area 19: the deletion page leads to the ID check; the account is deleted; the success screen logs out. */
    @Test
    public void deletingTheAccountThroughItsPageConfirmsTheIdThenLogsOut() throws Exception {
        BackendServer.Account me = AppDriver.loggedIn("Goner");
        AccountSecurityActivity security = AppDriver.open(AccountSecurityActivity.class);
        security.findViewById(2131362101).performClick(); // delete account
        DeleteAccountActivity notice = AppDriver.open(AppDriver.nextStarted(security, 3000));
        notice.findViewById(2131362066).performClick();
        WebViewActivity page = AppDriver.open(AppDriver.nextStarted(notice, 3000));
        assertEquals("Delete account", AppDriver.fetchTitle(urlOf(page)));

        tapOnPage(page, "Delete my account");
        Intent next = AppDriver.nextStarted(page, 3000);
        assertEquals(DeleteAccountActivity.class.getName(), next.getComponent().getClassName());
        DeleteAccountActivity confirm = AppDriver.open(next);
        View sheet = SocialHelper.dialogRoot();
        assertNotNull(AppDriver.findText(sheet, confirm.getString(R.string.login_delete_confirm_title)));
        SocialHelper.type(sheet, 2131362167, String.valueOf(me.id + 1)); // someone else's ID
        sheet.findViewById(2131361954).performClick(); // "Delete account"
        AppDriver.run(1000);
        assertEquals(ViewHelper.resolveI18nString("input_id_is_incorrect", "input_id_is_incorrect"), SocialHelper.lastToast());
        assertNotNull("kept while the ID is wrong", backend.account(me.id));
        SocialHelper.pauseBetweenTaps();
        SocialHelper.type(sheet, 2131362167, String.valueOf(me.id));
        sheet.findViewById(2131361954).performClick();
        Intent done = AppDriver.nextStarted(confirm, 5000);

        assertNull("deleted in the store", backend.account(me.id));
        assertEquals(DeleteAccountSuccessActivity.class.getName(), done.getComponent().getClassName());
        DeleteAccountSuccessActivity success = AppDriver.open(done);
        assertTrue(String.join("|", AppDriver.texts(success.getWindow().getDecorView()))
                .contains(success.getString(R.string.str_delete_account_success_content1).split("\n")[0]));
        success.findViewById(2131362066).performClick();
        Intent login = AppDriver.nextStarted(success, 3000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(backend.findUser("+1 " + me.phone));
    }

    /** Case 27: a page's buy button opens the purchase of that product (a web-pay channel opens its pay page). */
    @Test
    public void buyingOnAnOffersPageStartsThePaymentOfThatProduct() throws Exception {
        BackendServer.Account me = AppDriver.loggedIn("Shopper");
        backend.wallet.addChannel("card", "Card", true);
        backend.wallet.addProduct("card", "p300", "coins_300", "$2.99", 300);
        backend.home.clear();
        backend.roomTable.open(backend.addUser("+1", "5554601", "secret1", "Ann"), "Ann sings").hotValue = 10;
        backend.home.addBanner("https://cdn.example/offers.png", config.UrlConfig.webRoot + "/offers");
        HomeHelper.Host home = HomeHelper.show("/home/FeedFragment");
        RecyclerView banner = HomeHelper.banners(home);
        banner.getChildAt(0).performClick();
        WebViewActivity page = AppDriver.open(AppDriver.nextStarted(home, 3000));
        assertEquals("Coin offers", AppDriver.fetchTitle(urlOf(page)));

        int before = backend.wallet.orders.size();
        tapOnPage(page, "Buy 300 coins $2.99 (Card)");
        Intent pay = AppDriver.nextStarted(page, 5000);

        assertEquals(before + 1, backend.wallet.orders.size());
        WalletStore.Order order = backend.wallet.orders.get(before);
        assertEquals(me.id, order.userId);
        assertEquals("p300", order.product.id);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("Payment", AppDriver.fetchTitle(pay.getDataString()));
    }

    /** CameraX's event for a recording that ended without error (its factories are package-private). */
    private static VideoRecordEvent finished(File video) throws Exception {
        Method audio = AudioStats.class.getDeclaredMethod("of", int.class, Throwable.class, double.class, long.class);
        Method stats = RecordingStats.class.getDeclaredMethod("of", long.class, long.class, AudioStats.class);
        Method results = OutputResults.class.getDeclaredMethod("of", Uri.class);
        Method finalize = VideoRecordEvent.class.getDeclaredMethod("finalize", OutputOptions.class, RecordingStats.class, OutputResults.class);
        for (Method m : new Method[] {audio, stats, results, finalize}) {
            m.setAccessible(true);
        }
        Object recorded = stats.invoke(null, 10_000_000_000L, video.length(), audio.invoke(null, AudioStats.AUDIO_STATE_DISABLED, null, 0.0, 0L));
        return (VideoRecordEvent) finalize.invoke(null, new FileOutputOptions.Builder(video).build(), recorded, results.invoke(null, Uri.fromFile(video)));
    }

    /** Taps the Me tab's menu entry with this text key and opens the web page it starts. */
    private static WebViewActivity fromMeTab(String key) {
        MainActivity main = AppDriver.open(new Intent(AppDriver.app(), MainActivity.class));
        main.findViewById(R.id.tab_mine).performClick();
        AppDriver.run(1500);
        app.person.PersonFragment tab = HomeHelper.find(main, app.person.PersonFragment.class);
        AppDriver.clickText(HomeHelper.list((RecyclerView) tab.featureListBinding.recycler), ViewHelper.resolveI18nString(key, key));
        return AppDriver.open(AppDriver.nextStarted(main, 3000));
    }

    private static String urlOf(WebViewActivity page) {
        return shadowOf((WebView) page.findViewById(2131363415)).getLastLoadedUrl();
    }

    /**
     * Taps the button with this label on the page the web page screen shows, as the page's script
     * does: its onclick call proxy.method('arg', ...) is made on the object that the web view
     * registered as "proxy", through a method that a page may call (@JavascriptInterface).
     */
    static void tapOnPage(WebViewActivity page, String label) throws Exception {
        WebView webView = page.findViewById(2131363415);
        java.net.URLConnection connection = new java.net.URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        String html;
        try (java.io.InputStream in = connection.getInputStream()) {
            html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        Matcher button = Pattern.compile("<button onclick=\"proxy\\.(\\w+)\\(([^\"]*)\\)\">" + Pattern.quote(label) + "</button>").matcher(html);
        assertTrue("the page shows " + label, button.find());
        String call = button.group(2).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        List<String> args = new ArrayList<>();
        for (Matcher arg = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'").matcher(call); arg.find(); ) {
            args.add(arg.group(1).replaceAll("\\\\(.)", "$1"));
        }
        Object proxy = shadowOf(webView).getJavascriptInterface("proxy");
        for (Method method : proxy.getClass().getMethods()) {
            if (method.getName().equals(button.group(1)) && method.getParameterCount() == args.size()
                    && method.isAnnotationPresent(JavascriptInterface.class)) {
                method.invoke(proxy, args.toArray());
                AppDriver.run(500);
                return;
            }
        }
        throw new AssertionError("the page calls proxy." + button.group(1) + ", which the bridge does not offer");
    }
}

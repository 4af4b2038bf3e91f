package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import backend.BackendServer;

import com.sysaro.product.EldeLinActivity;
import com.sysaro.web.WebViewActivity;

import config.UrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 22, in-app web pages (WebViewActivity); here the points withdrawal page of area 16. */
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
        android.view.View withdrawal = find(store.getSupportFragmentManager(), app.recharge.ExchangeFragment.class).getView();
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

    private static androidx.fragment.app.Fragment find(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            androidx.fragment.app.Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}

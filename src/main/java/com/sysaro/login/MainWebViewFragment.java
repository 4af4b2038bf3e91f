package com.sysaro.login;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Entry to the in-app web pages from the account screens.
 */
public final class MainWebViewFragment {
    private MainWebViewFragment() {
    }

    /**
     * Opens url in WebViewActivity (/web/WebViewActivity), with its title bar, from context.
     */
    public static void firstLauncherWeb(Context context, String url) {
        ARouter.getInstance().build("/web/WebViewActivity").withString("url", url).navigation(context);
    }
}

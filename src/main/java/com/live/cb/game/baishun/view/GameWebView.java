package com.live.cb.game.baishun.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Web view that runs an H5 game page, with JavaScript and DOM storage on. */
@SuppressLint("SetJavaScriptEnabled")
public final class GameWebView extends WebView {
    public GameWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setBackgroundColor(0);
    }

    /** Leaves the game page and forgets its history. */
    public final void clear() {
        stopLoading();
        loadUrl("about:blank");
        clearHistory();
    }

    /** Stops the game page and its timers. */
    public final void release() {
        stopLoading();
        onPause();
    }
}

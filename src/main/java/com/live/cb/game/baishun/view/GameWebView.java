package com.live.cb.game.baishun.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.live.cb.game.baishun.js.GameJsBridge;

/** Web view that runs an H5 game page, with JavaScript and DOM storage on. */
@SuppressLint("SetJavaScriptEnabled")
public final class GameWebView extends WebView {
    /** The bridge the game page calls; GameEntranceLoader hands it the entrance data. */
    public final GameJsBridge jsBridge = new GameJsBridge(this);

    public GameWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setBackgroundColor(0);
        addJavascriptInterface(jsBridge, "NativeBridge");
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

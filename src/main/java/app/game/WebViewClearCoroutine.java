package app.game;

import bb.o_2;

import com.live.cb.game.baishun.view.GameWebView;

import eb.f_2;

import fb.a_2;

import gb.i_2;

import nb.p_2;

import results.ResultUtils;

import app.queue.y_2;

public final class WebViewClearCoroutine extends i_2 implements p_2 {
    public final GameFragment host;

    /**
     * The 2 passed to super matches the scope and continuation taken by i.
     */
    public WebViewClearCoroutine(GameFragment host, f_2 continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        WebViewClearCoroutine coroutine = (WebViewClearCoroutine) this.n((y_2) scope, (f_2) continuation);
        o_2 unit = o_2.a;
        coroutine.q(unit);
        return unit;
    }

    /**
     * Each launch gets a new instance bound to the same host fragment.
     */
    @Override
    public final f_2 n(Object value, f_2 continuation) {
        return new WebViewClearCoroutine(host, continuation);
    }

    /**
     * Has no suspension point, so it finishes in one step; a failed resume result is rethrown
     * before the web view is touched.
     */
    @Override
    public final Object q(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        // getBinding throws when no binding is set, so this must run while the fragment's view
        // exists.
        GameWebView webView = (GameWebView) this.host.getBinding().child;
        webView.clear();
        return o_2.a;
    }
}

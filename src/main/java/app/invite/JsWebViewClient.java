/*
 * Extends the delegating client so that, before each link-navigation decision, the jsAction state
 * of the owning CBWebView records the URL of the page shown at that moment. Both overloads then
 * return the base class's answer, which is the delegate's answer when a delegate is set.
 */
package app.invite;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.sysaro.web.view.CBWebView;

import jsbridge.JsActionState;

public final class JsWebViewClient extends DelegatingWebViewClient {
    public final CBWebView webView;

    public JsWebViewClient(CBWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // view.getUrl() is the page being left, not the request's target; a null view or a null
        // url is stored as an empty string.
        JsActionState jsAction = this.webView.getJsAction();
        String url = null;
        if (view != null) {
            url = view.getUrl();
        }

        if (url == null) {
            url = "";
        }

        jsAction.currentUrl = url;
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        JsActionState jsAction = this.webView.getJsAction();
        String content = null;
        if (view != null) {
            content = view.getUrl();
        }

        if (content == null) {
            content = "";
        }

        jsAction.currentUrl = content;
        return super.shouldOverrideUrlLoading(view, url);
    }
}

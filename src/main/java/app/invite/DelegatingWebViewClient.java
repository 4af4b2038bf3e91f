/*
 * Wraps an optional second WebViewClient so that a subclass's own handling and another client's
 * handling can both see the same WebView callbacks. Every void callback reads the public delegate
 * field, passes the same arguments to it when it is set, and then runs WebViewClient's own
 * implementation. Callbacks that return a value work differently. onRenderProcessGone,
 * shouldOverrideKeyEvent and both shouldOverrideUrlLoading overloads take only the delegate's
 * answer when there is one, and both shouldInterceptRequest overloads fall back to the base class
 * only when the delegate returns null. Of the callbacks overridden here, only the two
 * shouldOverrideUrlLoading overloads are non-final.
 */
package app.invite;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Forwards each callback to the optional delegate, then to the default implementation.
public abstract class DelegatingWebViewClient extends WebViewClient {
    /**
     * Public and mutable, so the owner can set, swap or clear it at any time; while it is null,
     * every callback goes straight to WebViewClient's defaults.
     */
    public WebViewClient delegate;

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // The field is read into a local once, so the null check and the call below use the same
        // reference even if the field is reassigned in between; every method repeats this step.
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        }

        // The base call runs after the delegate's and whatever the delegate did, so a delegate
        // cannot stop the default handling of any void callback.
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onFormResubmission(view, dontResend, resend);
        }

        super.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onLoadResource(view, url);
        }

        super.onLoadResource(view, url);
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onPageCommitVisible(view, url);
        }

        super.onPageCommitVisible(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }

        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(view, request);
        }

        super.onReceivedClientCertRequest(view, request);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }

        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        }

        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        }

        super.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        }

        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        WebViewClient delegate = this.delegate;
        // This is a choice, not a sequence: with a delegate set, only its boolean decides whether
        // the renderer loss counts as handled, and the base method is never called.
        return delegate != null ? delegate.onRenderProcessGone(view, detail) : super.onRenderProcessGone(view, detail);
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onSafeBrowsingHit(view, request, threatType, callback);
        }

        super.onSafeBrowsingHit(view, request, threatType, callback);
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onScaleChanged(view, oldScale, newScale);
        }

        super.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        }

        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(view, event);
        }

        super.onUnhandledKeyEvent(view, event);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebViewClient delegate = this.delegate;
        // A null from the delegate means it did not intercept, so the base implementation gets its
        // turn. For example, if the delegate returns null, super's result is returned; if the
        // delegate returns a response, that response is used and super is never asked.
        WebResourceResponse response = delegate != null ? delegate.shouldInterceptRequest(view, request) : null;
        return response != null ? response : super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        WebViewClient delegate = this.delegate;
        // Same either-or rule as onRenderProcessGone: whatever true or false the delegate returns
        // is final.
        return delegate != null ? delegate.shouldOverrideKeyEvent(view, event) : super.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Not final, so a subclass can do its own work first and then call super to keep the delegate
     * lookup; JsWebViewClient does this for both overloads.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        WebViewClient delegate = this.delegate;
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * The String overload follows the same either-or rule as the request overload above.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebViewClient delegate = this.delegate;
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebViewClient delegate = this.delegate;
        // Mirrors the request overload: a missing delegate and a delegate that returns null both
        // fall through to the base implementation.
        WebResourceResponse response = delegate != null ? delegate.shouldInterceptRequest(view, url) : null;
        return response != null ? response : super.shouldInterceptRequest(view, url);
    }

    /**
     * The request-based error callback uses the void pattern, delegate first and then base, just
     * like the older overload that takes an int error code.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }

        super.onReceivedError(view, request, error);
    }
}

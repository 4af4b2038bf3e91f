package jsbridge;

import android.app.Activity;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * The object a CBWebView exposes to its pages as "proxy": the page's activity and web view (held
 * weakly, so a page left open does not keep them), the URL last loaded, and the payload handed
 * to the product dialog a page opens.
 */
public final class JsActionState {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<WebView> webViewRef;
    public String currentUrl;
    public String payload;

    public JsActionState(Activity activity, WebView webView) {
        this.activityRef = new WeakReference<>(activity);
        this.webViewRef = new WeakReference<>(webView);
    }
}

package jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.ref.WeakReference;

/**
 * The object a CBWebView exposes to its pages as "proxy": the page's activity and web view (held
 * weakly, so a page left open does not keep them), the URL last loaded, and the payload handed
 * to the product dialog a page opens (the address of the page that opened it). A page calls its
 * methods on the web view's JavaBridge thread; each posts its work to the web view's (main)
 * thread, and does nothing once the page's view is gone.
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

    private void post(Runnable action) {
        WebView view = webViewRef.get();
        if (view != null) {
            view.post(action);
        }
    }

    /** Opens another app by its package (with data as a VIEW address, if given), or toasts that it is not installed. */
    @JavascriptInterface
    public void openApp(String packageName, String data) {
        post(new app.camera.DispatchTask(this, packageName, data, 26));
    }

    /** Opens the product dialog for a product of the page: JSON with "coinProduct" and "payChannel". */
    @JavascriptInterface
    public void buyProduct(String product) {
        Activity activity = activityRef.get();
        if (activity != null) {
            this.payload = currentUrl;
            post(new app.camera.DispatchTask(activity, product, this, 27));
        }
    }

    /** Records the signing video; WebViewActivity answers the page with setRecordVideoUrl (request 1000). */
    @JavascriptInterface
    public void recordVideo() {
        Activity activity = activityRef.get();
        if (activity != null) {
            post(() -> ARouter.getInstance().build("/person/video_record").navigation(activity, 1000));
        }
    }

    /** An agent invites anchors to the agency. */
    @JavascriptInterface
    public void inviteAnchors() {
        Activity activity = activityRef.get();
        if (activity != null) {
            post(() -> ARouter.getInstance().build("/search/search_page2").navigation(activity));
        }
    }

    /** The deletion page is done: the user confirms with their own ID (DeleteAccountActivity "confirm"). */
    @JavascriptInterface
    public void deleteAccount() {
        Activity activity = activityRef.get();
        if (activity != null) {
            post(() -> ARouter.getInstance().build("/login/delete_account").withBoolean("confirm", true).navigation(activity));
        }
    }
}

package webclient;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysaro.web.WebViewActivity;

/**
 * The web page screen's client (kept inside CBWebView's own client): when a page has loaded, its
 * title goes into the title bar.
 */
public final class CBWebViewClient extends WebViewClient {
    public final WebViewActivity activity;

    public CBWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        if (this.activity.getTitleBarBinding() != null && title != null && !title.isEmpty() && !title.equals(url)) {
            this.activity.getTitleBarBinding().titleText.setText(title);
        }
    }
}

package webui;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.search.FactoryProvider;

import com.sysaro.web.WebViewActivity;

/**
 * The web page screen's chrome client: the progress bar follows the load and hides at 100; a
 * page's file input opens the image chooser, whose result WebViewActivity hands back through
 * filePathCallback.
 */
public final class CBWebChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public CBWebChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = this.activity.getViewBinding().progressBar;
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress >= 100 ? 8 : 0);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A chooser still open gets no answer: it is cancelled before the new one starts.
        ValueCallback<Uri[]> previous = this.activity.filePathCallback;
        if (previous != null) {
            previous.onReceiveValue(null);
        }
        this.activity.filePathCallback = filePathCallback;
        new FactoryProvider(this.activity, 1).invoke();
        return true;
    }
}

package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import binding.BlockContentBinding;
import com.sysaro.web.view.CBWebView;

/**
 * The web page screen (layout activity_web_view): the title bar, the load progress and the web
 * view, which is also webContainer, the view whose bottom margin follows the keyboard.
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final BlockContentBinding titleBar;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final CBWebView webView;
    @NonNull public final CBWebView webContainer;

    public WebViewBinding(@NonNull LinearLayout root, @NonNull BlockContentBinding titleBar,
            @NonNull ProgressBar progressBar, @NonNull CBWebView webView) {
        this.root = root;
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.webView = webView;
        this.webContainer = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}

/*
 * Click callback for WebPromptFragment, exposed as a Kotlin one-argument function so it can be
 * passed to the throttled click helper. Mode 0 closes the prompt. Any other mode opens
 * UrlConfig.webUrl in the web activity through ARouter with the title bar hidden, then closes the
 * prompt.
 */
package app.popup;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.alibaba.android.arouter.launcher.ARouter;
import config.UrlConfig;

public final class ClickHandler extends Lambda implements Function1 {

    public final WebPromptFragment host;
    public final int mode;

    public ClickHandler(WebPromptFragment frag, int m) {
        // Arity 1 matches the single View argument that invoke receives.
        super(1);
        mode = m;
        host = frag;
    }

    public final void onViewClicked(View view) {
        int m = this.mode;
        switch (m) {
            case 0:
                this.onCancel(view);
                break;
            default:
                this.onConfirm(view);
                break;
        }
    }

    private void onConfirm(View view) {
        String url = UrlConfig.webUrl;

        ARouter.getInstance()
                        .build("/web/WebViewActivity")
                        .withString("url", url)
                        .withBoolean("showTitleBar", false)
                        .navigation();

        host.close();
    }


    private void onCancel(View view) {
        host.close();
    }

    @Override
    public final Object invoke(Object view) {
        // The argument is cast to View, so any other type throws ClassCastException. Unit is
        // returned because the Function1 contract needs a result.
        View view1 = (View) view;
        Unit unit = Unit.INSTANCE;
        this.onViewClicked(view1);
        return unit;
    }
}

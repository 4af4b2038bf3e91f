package app.chat.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import web.DomainWhitelist;

public final class UrlClickableSpan extends ClickableSpan {
    public final String url;
    public final int color;

    public UrlClickableSpan(String url, int color) {
        this.url = url;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        String url = this.url;
        // A string without a scheme, such as "example.com/a", has no host, so it skips the
        // whitelist and goes to the external path.
        String host = Uri.parse(url).getHost();
        if (host != null) {
            Object matchedDomain = null;
            for (Object domain : DomainWhitelist.domains) {
                if (matchesDomain(host, (String) domain)) {
                    matchedDomain = domain;
                    break;
                }
            }
            // Whitelisted hosts open in the in-app web view.
            if (matchedDomain != null) {
                ARouter.getInstance().build("/web/WebViewActivity").withString("url", url).withBoolean("showTitleBar", true).navigation();
                return;
            }
        }
        Context context = view.getContext();
        try {
            String target = !url.startsWith("https://") && !url.startsWith("http://") ? "http://".concat(url) : url;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(target));
            // FLAG_ACTIVITY_NEW_TASK, so the activity can start even if the view's context is not
            // an activity.
            intent.addFlags(0x10000000);
            context.startActivity(intent);
        } catch (Exception exception) {
            // A failure to start the activity, for example when no app handles the URI, is only
            // logged.
            exception.printStackTrace();
        }
    }

    /**
     * A leading dot matches subdomains only, so ".example.com" matches "a.example.com" but not
     * "example.com". Without the dot, "example.com" matches itself and "m.example.com" but not
     * "badexample.com".
     */
    private static boolean matchesDomain(String host, String domain) {
        if (domain == null || domain.isEmpty()) {
            return false;
        }
        if (domain.startsWith(".")) {
            return host.endsWith(domain);
        }
        return host.equals(domain) || host.endsWith(".".concat(domain));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The superclass is not called, so only the given color is applied and no default
        // underline is set.
        textPaint.setColor(color);
    }
}

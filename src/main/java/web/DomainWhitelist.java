package web;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

import config.UrlConfig;

/**
 * Hosts whose links open in the app's own web view rather than outside the app: the host of the
 * app's web pages (UrlConfig.webRoot). A leading dot would allow subdomains only.
 */
public final class DomainWhitelist {
    public static final List<String> domains;

    static {
        String host = Uri.parse(UrlConfig.webRoot).getHost();
        domains = host != null ? Collections.singletonList(host) : Collections.<String>emptyList();
    }

    private DomainWhitelist() {
    }
}

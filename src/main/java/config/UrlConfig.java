package config;

/**
 * Addresses of the web pages the app opens in its WebViewActivity. All of them lie under the
 * backend's base URL, which comes from the system property {@value #BASE_URL_PROPERTY} (the start
 * command sets it); there is no built-in address.
 */
public final class UrlConfig {
    public static final String BASE_URL_PROPERTY = "sysaro.backend.url";

    /** Web pages root: the backend base URL without a trailing slash, then /web. */
    public static final String webRoot;

    /** Home page of the in-app web area, opened from the settings menu and the web prompt. */
    public static final String webUrl;
    /** Anchor centre. */
    public static final String anchorUrl;
    /** User centre and help. */
    public static final String userUrl;
    /** Anchor data. */
    public static final String defaultUrl;
    /** Points exchange; the amount and dollar value are appended as query parameters. */
    public static final String exchangeUrl;
    /** Reward center rules for users who are not authenticated anchors. */
    public static final String globalRuleUrl;
    /** Withdrawal record page; the record id is appended as "?record=". */
    public static final String baseUrl;
    /** Agent invitation page; ends where the guild id goes, and "&msg_id=" follows it. */
    public static final String WEB_URL;

    static {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            throw new IllegalStateException("The backend base URL is not set: start with -D" + BASE_URL_PROPERTY + "=<url>");
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        webRoot = base + "/web";
        webUrl = webRoot + "/home";
        anchorUrl = webRoot + "/anchor";
        userUrl = webRoot + "/user";
        defaultUrl = webRoot + "/anchor-data";
        exchangeUrl = webRoot + "/exchange";
        globalRuleUrl = webRoot + "/reward-rules";
        baseUrl = webRoot + "/withdraw-record";
        WEB_URL = webRoot + "/agent?guild_id=";
    }

    private UrlConfig() {
    }
}

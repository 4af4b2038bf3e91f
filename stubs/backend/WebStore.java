package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the web pages the app opens in its WebViewActivity (area 22): small HTML pages
 * under /web/ of the backend's address (config.UrlConfig puts them there), one per page the app
 * names, each with its title. A page the store does not hold answers 404. It records the paths
 * asked for.
 */
public final class WebStore {
    /** Page path (after /web/) to title. */
    public final Map<String, String> pages = new LinkedHashMap<>();
    public final List<String> served = new ArrayList<>();

    WebStore() {
        pages.put("home", "Help centre");
        pages.put("user", "User centre");
        pages.put("anchor", "Anchor centre");
        pages.put("anchor-data", "Anchor data");
        pages.put("exchange", "Exchange");
        pages.put("reward-rules", "Reward rules");
        pages.put("withdraw-record", "Withdrawal record");
        pages.put("agent", "Agent invitation");
        pages.put("delete-account", "Delete account");
        pages.put("pay", "Payment");
    }

    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/web/".length());
        String title;
        synchronized (this) {
            served.add(path);
            title = pages.get(path);
        }
        String html = title == null ? "<html><body>Not found</body></html>"
                : "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(title == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

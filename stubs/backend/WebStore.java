package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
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
 * asked for. Some pages hold buttons that call the app's page bridge ("proxy", jsbridge.JsActionState):
 * the anchor centre contacts support in another app, the signing centre ("anchor-data", the Me
 * tab's signing entry) records the signing video (and shows the address the app answers with
 * setRecordVideoUrl), the agent's user centre invites anchors, the deletion page hands over to
 * the app's confirmation, and the coin offers (the wallet store's products) buy a product. A POST
 * to the deletion page with a session token deletes that account.
 */
public final class WebStore {
    /** Page path (after /web/) to title. */
    public final Map<String, String> pages = new LinkedHashMap<>();
    public final List<String> served = new ArrayList<>();

    private final BackendServer server;

    WebStore(BackendServer server) {
        this.server = server;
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
        pages.put("offers", "Coin offers");
    }

    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/web/".length());
        if ("POST".equals(exchange.getRequestMethod()) && "delete-account".equals(path)) {
            deleteAccount(exchange);
            return;
        }
        String title;
        synchronized (this) {
            served.add(path);
            title = pages.get(path);
        }
        String html = title == null ? "<html><body>Not found</body></html>"
                : "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body(path) + "</body></html>";
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(title == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The page's controls below its title, each calling a method of the app's bridge. */
    private String body(String path) {
        switch (path) {
            case "anchor":
                return button("Contact us on WhatsApp", "openApp", "com.whatsapp", "");
            case "anchor-data":
                return button("Record signing video", "recordVideo")
                        + "<p id=\"video\"></p><script>function setRecordVideoUrl(url, cover) {"
                        + " document.getElementById('video').textContent = url; }</script>";
            case "user":
                return button("Invite anchors", "inviteAnchors");
            case "delete-account":
                return button("Delete my account", "deleteAccount");
            case "offers": {
                StringBuilder out = new StringBuilder();
                JsonObject data = server.wallet.answer("product/list", new LinkedHashMap<>(), null).getAsJsonObject("data");
                for (JsonElement channel : data.getAsJsonArray("pay_channel")) {
                    JsonObject payChannel = channel.getAsJsonObject().getAsJsonObject("pay_info");
                    for (JsonElement product : channel.getAsJsonObject().getAsJsonArray("product_list")) {
                        JsonObject offer = new JsonObject();
                        offer.add("coinProduct", product);
                        offer.add("payChannel", payChannel);
                        JsonObject p = product.getAsJsonObject();
                        out.append(button("Buy " + p.get("product_name").getAsString() + " " + p.get("display_price").getAsString()
                                + " (" + payChannel.get("pay_name").getAsString() + ")", "buyProduct", offer.toString()));
                    }
                }
                return out.toString();
            }
            default:
                return "";
        }
    }

    /** A button that calls proxy.method with the arguments as JavaScript strings. */
    private static String button(String label, String method, String... args) {
        StringBuilder call = new StringBuilder("proxy.").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i == 0 ? "'" : ", '").append(args[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        call.append(')');
        return "<button onclick=\"" + html(call.toString()) + "\">" + html(label) + "</button>";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The deletion page's form: the session's account is deleted. */
    private void deleteAccount(HttpExchange exchange) throws IOException {
        BackendServer.Account gone = server.deleteAccount(exchange.getRequestHeaders().getFirst("token"));
        JsonObject reply = gone != null ? BackendServer.ok(JsonNull.INSTANCE)
                : BackendServer.error(BackendServer.TOKEN_INVALID, "Please log in again", "token_invalid");
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

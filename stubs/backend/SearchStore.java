package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the backend stand-in (see {@link BackendServer}): searching users (users/search, text =
 * a name or an ID). It searches the users of the server's store: an exact ID matches first, then
 * every user whose name contains the text, ignoring case; the caller is never listed.
 */
public final class SearchStore {
    private final Map<Long, BackendServer.Account> accounts;

    SearchStore(Map<Long, BackendServer.Account> accounts) {
        this.accounts = accounts;
    }

    JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        if (!endpoint.equals("users/search")) {
            return null;
        }
        String text = p.getOrDefault("text", "").trim();
        JsonArray list = new JsonArray();
        if (text.isEmpty()) {
            return BackendServer.ok(BackendServer.list(list));
        }
        for (BackendServer.Account a : accounts.values()) {
            if (a.id != me.id && String.valueOf(a.id).equals(text)) {
                list.add(result(a));
            }
        }
        for (BackendServer.Account a : accounts.values()) {
            if (a.id != me.id && !String.valueOf(a.id).equals(text) && a.name != null
                    && a.name.toLowerCase().contains(text.toLowerCase())) {
                list.add(result(a));
            }
        }
        return BackendServer.ok(BackendServer.list(list));
    }

    private static JsonObject result(BackendServer.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(a.id));
        o.addProperty("user_name", a.name);
        o.addProperty("avatar", a.avatar);
        o.addProperty("country", "US");
        o.addProperty("age", 20);
        o.addProperty("gender", a.gender);
        o.addProperty("level", 1);
        o.addProperty("anchor_level", 0);
        o.addProperty("is_coiner", false);
        o.addProperty("user_status", 0);
        o.addProperty("is_join_guild", false);
        return o;
    }
}

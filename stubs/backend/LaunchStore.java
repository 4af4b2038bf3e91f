package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (BackendServer): what the app asks for when it starts, before
 * anyone is logged in, so without a session token. language/dynamic_updating gives the
 * translations of a language (lang_code) changed after the version the app already has
 * (dynamic_version), with the newest version; the store starts with none, so the app keeps the
 * strings of its bundled asset. Answers come from the request and the store, in BackendServer's
 * envelope.
 */
public final class LaunchStore {
    /** One changed translation: its key, its text and the version that brought it. */
    private static final class Translation {
        final long version;
        final String key;
        final String value;

        Translation(long version, String key, String value) {
            this.version = version;
            this.key = key;
            this.value = value;
        }
    }

    private final Map<String, List<Translation>> translations = new HashMap<>();
    private long version;

    /** Changes the text of a key in a language ("en", "pt", "es"), as a new version. */
    public synchronized void translate(String language, String key, String value) {
        translations.computeIfAbsent(language, k -> new ArrayList<>()).add(new Translation(++version, key, value));
    }

    /** The answer for a start-up endpoint, or null when the endpoint is not one of them. */
    synchronized JsonObject answer(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "language/dynamic_updating": {
                long since = Long.parseLong(p.getOrDefault("dynamic_version", "0"));
                long newest = since;
                JsonArray list = new JsonArray();
                for (Translation t : translations.getOrDefault(p.getOrDefault("lang_code", "en"), new ArrayList<>())) {
                    if (t.version > since) {
                        JsonObject item = new JsonObject();
                        item.addProperty("key_name", t.key);
                        item.addProperty("key_value", t.value);
                        list.add(item);
                        newest = Math.max(newest, t.version);
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("dynamic_version", newest);
                data.add("list", list);
                return BackendServer.ok(data);
            }
            default:
                return null;
        }
    }
}

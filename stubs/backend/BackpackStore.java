package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in store of the backpack (area 17): each user's items of three kinds (gifts, avatar
 * frames, entrance effects), which use_props wears (status 1) or takes off (status 2), one of a
 * kind worn at a time, and delete_pack removes. Each item's file (its art or effect) is served by
 * the stand-in under /props/; users/pack/props lists the files of the frames and effects held (not
 * expired), which the app fetches ahead. Answers in the envelope of {@link BackendServer};
 * {@link #answer} gives null for an endpoint that is not the backpack's.
 */
public final class BackpackStore {
    public static final int GIFT = 1;
    public static final int AVATAR_FRAME = 2;
    public static final int ENTRANCE_EFFECT = 3;
    public static final int WORN = 1;
    public static final int NOT_WORN = 2;
    public static final int NO_SUCH_ITEM = 3001;
    static final String PREFIX = "/props/";

    /** One item of a backpack. */
    public static final class Item {
        public final int packId;
        public final int type;
        public final String nameKey;
        public final String url;
        public int count;
        public int daysLeft;
        public int status = NOT_WORN;
        public boolean expired;

        Item(int packId, int type, String nameKey, String url, int count, int daysLeft) {
            this.packId = packId;
            this.type = type;
            this.nameKey = nameKey;
            this.url = url;
            this.count = count;
            this.daysLeft = daysLeft;
        }
    }

    private final Map<Long, List<Item>> packs = new HashMap<>();
    private int nextPackId = 1;
    private final Supplier<String> baseUrl;

    BackpackStore(Supplier<String> baseUrl) {
        this.baseUrl = baseUrl;
    }

    public synchronized List<Item> items(long userId) {
        return packs.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Puts an item in the user's backpack; its file (e.g. "gold.svga") is served at the item's url. */
    public synchronized Item add(long userId, int type, String nameKey, String file, int count, int daysLeft) {
        int packId = nextPackId++;
        Item item = new Item(packId, type, nameKey, baseUrl.get() + PREFIX.substring(1) + packId + "/" + file, count, daysLeft);
        items(userId).add(item);
        return item;
    }

    JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "users/pack_gift":
                return BackendServer.ok(BackendServer.list(list(me.id, GIFT)));
            case "users/pack_avatar_frame":
                return BackendServer.ok(BackendServer.list(list(me.id, AVATAR_FRAME)));
            case "users/pack_entrance_effect":
                return BackendServer.ok(BackendServer.list(list(me.id, ENTRANCE_EFFECT)));
            case "users/pack/props": {
                JsonArray props = new JsonArray();
                for (Item item : items(me.id)) {
                    if (item.type != GIFT && !item.expired) {
                        JsonObject o = new JsonObject();
                        o.addProperty("prop_id", item.packId);
                        o.addProperty("file_url", item.url);
                        o.addProperty("prop_name", item.nameKey);
                        props.add(o);
                    }
                }
                return BackendServer.ok(BackendServer.list(props));
            }
            case "users/use_props": {
                Item item = find(me.id, p);
                if (item == null) {
                    return BackendServer.error(NO_SUCH_ITEM, "No such item", "pack_not_found");
                }
                int status = Integer.parseInt(p.getOrDefault("status", "0"));
                if (status == WORN) {
                    for (Item other : items(me.id)) {
                        if (other.type == item.type && other.status == WORN) {
                            other.status = NOT_WORN;
                        }
                    }
                }
                item.status = status;
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "users/delete_pack": {
                Item item = find(me.id, p);
                if (item == null) {
                    return BackendServer.error(NO_SUCH_ITEM, "No such item", "pack_not_found");
                }
                items(me.id).remove(item);
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            default:
                return null;
        }
    }

    /** Serves an item's file under /props/ (its bytes stand in for the art: the item's name key); 404 for none. */
    void serve(HttpExchange exchange) throws IOException {
        String url = baseUrl.get() + exchange.getRequestURI().getPath().substring(1);
        byte[] body = null;
        synchronized (this) {
            for (List<Item> items : packs.values()) {
                for (Item item : items) {
                    if (item.url.equals(url)) {
                        body = item.nameKey.getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private Item find(long userId, Map<String, String> p) {
        int packId = Integer.parseInt(p.getOrDefault("pack_id", "0"));
        int type = Integer.parseInt(p.getOrDefault("pack_type", "0"));
        for (Iterator<Item> it = items(userId).iterator(); it.hasNext(); ) {
            Item item = it.next();
            if (item.packId == packId && item.type == type) {
                return item;
            }
        }
        return null;
    }

    private JsonArray list(long userId, int type) {
        JsonArray list = new JsonArray();
        for (Item item : items(userId)) {
            if (item.type != type) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("pack_id", item.packId);
            o.addProperty("pack_type", item.type);
            if (type == GIFT) {
                o.addProperty("gift_img", item.url);
                o.addProperty("gift_name_key", item.nameKey);
                o.addProperty("gift_count", item.count);
                o.addProperty("gift_deadline_day", item.daysLeft);
                o.addProperty("gift_deadline_key", "");
                o.addProperty("gift_is_expire", item.expired);
            } else {
                o.addProperty("avatar_url", item.url);
                o.addProperty("avatar_frame_url", item.url);
                o.addProperty("avatar_frame_name_key", item.nameKey);
                o.addProperty("avatar_frame_deadline_key", "");
                o.addProperty("avatar_frame_status", item.status);
                o.addProperty("avatar_is_expire", item.expired);
                o.addProperty("avatar_deadline_day", item.daysLeft);
                o.addProperty("avatar_count", item.count);
                o.addProperty("count_down", item.daysLeft * 86400);
            }
            list.add(o);
        }
        return list;
    }
}

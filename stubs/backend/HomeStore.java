package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the live rooms and banners of the Home
 * feed (index/list/hot, follow, recommend, latest, checkLive, index/index/banner; users/banner, the
 * Me tab's, serves the same banners). The rooms are
 * the shared {@link RoomTable}'s (a room an anchor opens is listed here; a test seeds one with
 * {@link RoomTable#open}). The lists page through them (page, page_size) in the
 * order opened, newest first for "latest", only rooms of the anchors the viewer follows
 * ({@link RelationStore}) for "follow".
 */
public final class HomeStore {
    private final RoomTable rooms;
    private final RelationStore relations;
    private final List<JsonObject> banners = new ArrayList<>();

    HomeStore(RoomTable rooms, RelationStore relations) {
        this.rooms = rooms;
        this.relations = relations;
    }

    /** Empties the store (every room of the shared table, and the banners). */
    public synchronized void clear() {
        rooms.clear();
        banners.clear();
    }

    /** A banner that opens a web page. */
    public synchronized void addBanner(String image, String webUrl) {
        addBanner(image, 8, webUrl);
    }

    /** A banner that leads where its redirect type (the app's RedirectType code) says. */
    public synchronized void addBanner(String image, int redirectType, String webUrl) {
        JsonObject b = new JsonObject();
        b.addProperty("id", String.valueOf(banners.size() + 1));
        b.addProperty("image", image);
        JsonObject redirect = new JsonObject();
        redirect.addProperty("type", redirectType);
        redirect.addProperty("web_url", webUrl);
        b.add("redirect", redirect);
        banners.add(b);
    }

    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        List<RoomTable.Room> shown = new ArrayList<>();
        List<RoomTable.Room> all = rooms.all();
        switch (endpoint) {
            case "users/banner": // the Me tab shows the same banners
            case "index/index/banner":
                JsonArray list = new JsonArray();
                banners.forEach(list::add);
                return BackendServer.ok(BackendServer.list(list));
            case "index/list/hot":
            case "index/list/recommend":
                for (RoomTable.Room r : all) {
                    if (r.live) {
                        shown.add(r);
                    }
                }
                shown.sort((a, b) -> Long.compare(b.hot(), a.hot()));
                return page(shown, p, me);
            case "index/list/follow":
                for (RoomTable.Room r : all) {
                    if (r.live && relations.follows(me.id, r.anchorId)) {
                        shown.add(r);
                    }
                }
                return page(shown, p, me);
            case "index/list/latest":
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (all.get(i).live) {
                        shown.add(all.get(i));
                    }
                }
                return page(shown, p, me);
            case "index/list/checkLive":
                JsonArray ended = new JsonArray();
                for (String id : p.getOrDefault("liveId", "").split(",")) {
                    RoomTable.Room r = rooms.room(id.trim());
                    if (r == null || !r.live) {
                        ended.add(id.trim());
                    }
                }
                return BackendServer.ok(BackendServer.list(ended));
            default:
                return null;
        }
    }

    private JsonObject page(List<RoomTable.Room> shown, Map<String, String> p, BackendServer.Account me) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("page_size", "20")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) {
            list.add(feed(shown.get(i), me));
        }
        return BackendServer.ok(BackendServer.list(list));
    }

    private JsonObject feed(RoomTable.Room r, BackendServer.Account me) {
        JsonObject f = new JsonObject();
        f.addProperty("anchor_id", String.valueOf(r.anchor.id));
        f.addProperty("anchor_name", r.anchor.name);
        f.addProperty("live_id", r.liveId);
        f.addProperty("room_name", r.name);
        f.addProperty("room_cover", r.cover);
        f.addProperty("country", r.country);
        f.addProperty("country_img", "");
        f.addProperty("hot_value", String.valueOf(r.hot()));
        f.addProperty("following", relations.follows(me.id, r.anchorId));
        f.addProperty("is_private", r.privatePrice > 0);
        f.addProperty("is_pk", false);
        return f;
    }
}

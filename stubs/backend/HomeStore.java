package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the live rooms and banners of the Home
 * feed (index/list/hot, follow, recommend, latest, checkLive, index/index/banner). A test seeds
 * rooms with {@link #addRoom}; the lists page through them (page, page_size) in the order added,
 * newest first for "latest", only rooms of followed anchors for "follow".
 */
public final class HomeStore {
    private final List<Room> rooms = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private long nextLiveId = 5001;

    /** A live room on air. */
    public static final class Room {
        public final String liveId;
        public final BackendServer.Account anchor;
        public String title;
        public String cover = "";
        public String country = "US";
        public long hotValue;
        final java.util.Set<Long> followers = new java.util.HashSet<>();
        public boolean live = true;

        Room(String liveId, BackendServer.Account anchor, String title) {
            this.liveId = liveId;
            this.anchor = anchor;
            this.title = title;
        }
    }

    public synchronized Room addRoom(BackendServer.Account anchor, String title, long hotValue) {
        Room r = new Room(String.valueOf(nextLiveId++), anchor, title);
        r.hotValue = hotValue;
        rooms.add(r);
        return r;
    }

    /** Empties the store (the rooms and banners). */
    public synchronized void clear() {
        rooms.clear();
        banners.clear();
    }

    /** The viewer follows the anchor of the room: it shows in the viewer's Following feed. */
    public synchronized void follow(BackendServer.Account viewer, Room room) {
        room.followers.add(viewer.id);
    }

    /** A banner that opens a web page. */
    public synchronized void addBanner(String image, String webUrl) {
        JsonObject b = new JsonObject();
        b.addProperty("id", String.valueOf(banners.size() + 1));
        b.addProperty("image", image);
        JsonObject redirect = new JsonObject();
        redirect.addProperty("type", 8);
        redirect.addProperty("web_url", webUrl);
        b.add("redirect", redirect);
        banners.add(b);
    }

    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        List<Room> shown = new ArrayList<>();
        switch (endpoint) {
            case "index/index/banner":
                JsonArray list = new JsonArray();
                banners.forEach(list::add);
                return BackendServer.ok(BackendServer.list(list));
            case "index/list/hot":
            case "index/list/recommend":
                for (Room r : rooms) {
                    if (r.live) {
                        shown.add(r);
                    }
                }
                shown.sort((a, b) -> Long.compare(b.hotValue, a.hotValue));
                return page(shown, p, me);
            case "index/list/follow":
                for (Room r : rooms) {
                    if (r.live && r.followers.contains(me.id)) {
                        shown.add(r);
                    }
                }
                return page(shown, p, me);
            case "index/list/latest":
                for (int i = rooms.size() - 1; i >= 0; i--) {
                    if (rooms.get(i).live) {
                        shown.add(rooms.get(i));
                    }
                }
                return page(shown, p, me);
            case "index/list/checkLive":
                JsonArray ended = new JsonArray();
                for (String id : p.getOrDefault("liveId", "").split(",")) {
                    Room r = room(id.trim());
                    if (r == null || !r.live) {
                        ended.add(id.trim());
                    }
                }
                return BackendServer.ok(BackendServer.list(ended));
            default:
                return null;
        }
    }

    private Room room(String liveId) {
        for (Room r : rooms) {
            if (r.liveId.equals(liveId)) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject page(List<Room> shown, Map<String, String> p, BackendServer.Account me) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("page_size", "20")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) {
            list.add(feed(shown.get(i), me));
        }
        return BackendServer.ok(BackendServer.list(list));
    }

    private static JsonObject feed(Room r, BackendServer.Account me) {
        JsonObject f = new JsonObject();
        f.addProperty("anchor_id", String.valueOf(r.anchor.id));
        f.addProperty("anchor_name", r.anchor.name);
        f.addProperty("live_id", r.liveId);
        f.addProperty("room_name", r.title);
        f.addProperty("room_cover", r.cover);
        f.addProperty("country", r.country);
        f.addProperty("country_img", "");
        f.addProperty("hot_value", String.valueOf(r.hotValue));
        f.addProperty("following", r.followers.contains(me.id));
        f.addProperty("is_private", false);
        f.addProperty("is_pk", false);
        return f;
    }
}

package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Room events of the backend stand-in (area 11): the treasure chests dropped in live rooms and
 * who grabbed them. A chest holds coins from its sender; each viewer may grab it once while it is
 * open, and the coins go to the grabber's balance in the {@link GiftStore}; a chest dropped is told
 * to its room (chest_gift_notify: the banner, with the chest). Answers
 * chest/getChestList, chest/grab and chest/grabUsers (with how many of the chest's shares were
 * grabbed and in how long) from the request and this store, in the app's envelope. The events of a
 * live (activity/live/info: banner, and how many of the event's gift were sent in that live), whose
 * gift each viewer of a running event claims once into the backpack (activity/live/get_gift).
 * Also the in-room H5 games: whether the game entry is open (game/v1/check), the game list
 * (game/v1/list, each game with its page, a plain page under /files/ whose buttons call the app's
 * game bridge) and the entrance code of a user in a live (game/v1/gen_code).
 * Hooked into {@link BackendServer#answer} by one line.
 */
public final class RoomEventStore {
    public static final int NO_SUCH_CHEST = 4001;
    public static final int NO_EVENT_GIFT = 4002;

    private final BackendServer server;
    private final GiftStore gifts;
    private final Map<String, Chest> chests = new LinkedHashMap<>();
    private long nextChest = 1;
    private final Map<Integer, String> games = new LinkedHashMap<>();
    private final Map<Integer, String> gamePages = new LinkedHashMap<>();
    /** Entrance codes handed out (game/v1/gen_code), each with its user and live. */
    public final Map<String, String[]> gameCodes = new LinkedHashMap<>();
    /** Whether live rooms show the game entry. */
    public boolean gamesOpen;
    private final Map<Integer, Event> events = new LinkedHashMap<>();
    private int nextEvent = 1;

    /** An event of a live: its banner, whether it runs (status 1), and the gift a viewer claims once. */
    public static final class Event {
        public final int id;
        public final String liveId;
        public final String name;
        public final int giftId;
        public final int giftCount;
        public int status = 1;
        public final LinkedHashSet<Long> claimedBy = new LinkedHashSet<>();

        Event(int id, String liveId, String name, int giftId, int giftCount) {
            this.id = id;
            this.liveId = liveId;
            this.name = name;
            this.giftId = giftId;
            this.giftCount = giftCount;
        }
    }

    /** One chest in a live: its coins per grab, its sender, when it expires, who grabbed it. */
    public static final class Chest {
        public final String token;
        public final String liveId;
        public final long senderId;
        public final int coinsPerGrab;
        public final long createTime;
        public final long expireTime;
        public final LinkedHashSet<Long> grabbedBy = new LinkedHashSet<>();
        /** How many grabs it holds. */
        public int shares = 10;
        /** When the last grab was made. */
        public long lastGrab;
        /** When each grabber grabbed (a grabber put in by hand counts as at the drop). */
        public final Map<Long, Long> grabTimes = new LinkedHashMap<>();

        Chest(String token, String liveId, long senderId, int coinsPerGrab, long createTime, long expireTime) {
            this.token = token;
            this.liveId = liveId;
            this.senderId = senderId;
            this.coinsPerGrab = coinsPerGrab;
            this.createTime = createTime;
            this.expireTime = expireTime;
        }
    }

    RoomEventStore(BackendServer server, GiftStore gifts) {
        this.server = server;
        this.gifts = gifts;
    }

    /** Drops a chest in a live, open for grabs until openMillis from now. */
    public synchronized Chest dropChest(String liveId, BackendServer.Account sender, int coinsPerGrab, long openMillis) {
        long now = System.currentTimeMillis();
        Chest chest = new Chest("chest" + nextChest++, liveId, sender.id, coinsPerGrab, now, now + openMillis);
        chests.put(chest.token, chest);
        RoomTable.Room room = server.roomTable.room(liveId);
        if (room != null) {
            // The room's banner (chest_gift_notify) tells it, and its chest_info adds the chest.
            JsonObject notice = gifts.banner(sender, room, 1, (long) coinsPerGrab * chest.shares);
            JsonObject info = new JsonObject();
            info.addProperty("chest_token", chest.token);
            info.addProperty("create_time", chest.createTime);
            info.addProperty("expire_time", chest.expireTime);
            notice.add("chest_info", info);
            ImNotice.toRoom("chest_gift_notify", notice, room);
        }
        return chest;
    }

    /** Adds an H5 game to the in-room game list, with its page. */
    public synchronized void addGame(int id, String name) {
        games.put(id, name);
        gamePages.put(id, gifts.putFile("game" + id + ".html", "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1>"
                + "<button onclick=\"NativeBridge.getConfig('{&quot;jsCallback&quot;:&quot;onConfig&quot;}')\">Config</button>"
                + "<button onclick=\"NativeBridge.gameRecharge('{&quot;type&quot;:1}')\">Recharge</button>"
                + "<p id=\"config\"></p><script>function onConfig(c) { document.getElementById('config').textContent = c.code; }</script>"
                + "</body></html>"));
    }

    /** Starts an event in a live, whose viewers each claim count of the gift once. */
    public synchronized Event addEvent(String liveId, String name, int giftId, int count) {
        Event e = new Event(nextEvent++, liveId, name, giftId, count);
        events.put(e.id, e);
        return e;
    }

    /** Answers a room-event call of the signed-in user me, or null when it is not one. */
    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "chest/getChestList":
                long now = System.currentTimeMillis();
                JsonArray list = new JsonArray();
                for (Chest c : chests.values()) {
                    if (c.liveId.equals(p.get("live_id")) && c.expireTime > now) {
                        JsonObject o = new JsonObject();
                        o.addProperty("chest_token", c.token);
                        o.addProperty("create_time", c.createTime);
                        o.addProperty("expire_time", c.expireTime);
                        list.add(o);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("system_time", now);
                return ok(data);
            case "game/v1/check":
                JsonObject open = new JsonObject();
                open.addProperty("is_open", gamesOpen);
                return ok(open);
            case "game/v1/list":
                JsonArray gameList = new JsonArray();
                for (Map.Entry<Integer, String> g : games.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("game_id", g.getKey());
                    o.addProperty("name", g.getValue());
                    o.addProperty("preview_url", "");
                    o.addProperty("download_url", gamePages.get(g.getKey()));
                    o.addProperty("safe_height", 0);
                    gameList.add(o);
                }
                JsonObject gameData = new JsonObject();
                gameData.add("list", gameList);
                return ok(gameData);
            case "game/v1/gen_code": {
                String code = Long.toHexString(System.nanoTime()) + me.id;
                gameCodes.put(code, new String[]{String.valueOf(me.id), p.getOrDefault("live_id", "")});
                JsonObject bs = new JsonObject();
                bs.addProperty("code", code);
                bs.addProperty("app_id", "1");
                bs.addProperty("app_channel", "sysaro");
                return ok(bs);
            }
            case "activity/live/info": {
                JsonArray eventList = new JsonArray();
                for (Event e : events.values()) {
                    if (e.liveId.equals(p.get("live_id"))) {
                        int sentInLive = 0;
                        for (GiftStore.Sent sent : gifts.sent) {
                            sentInLive += sent.giftId == e.giftId && e.liveId.equals(sent.liveId) ? sent.count : 0;
                        }
                        JsonObject o = new JsonObject();
                        o.addProperty("activity_id", e.id);
                        o.addProperty("activity_name", e.name);
                        o.addProperty("activity_status", e.status);
                        o.addProperty("activity_cover", "");
                        o.addProperty("activity_icon", "");
                        o.addProperty("biz_count", sentInLive);
                        eventList.add(o);
                    }
                }
                JsonObject eventData = new JsonObject();
                eventData.add("list", eventList);
                return ok(eventData);
            }
            case "activity/live/get_gift": {
                Event e = events.get(Integer.parseInt(p.getOrDefault("activity_id", "0")));
                if (e == null || e.status != 1 || !e.claimedBy.add(me.id)) {
                    return error(NO_EVENT_GIFT, "No gift to claim", "none_left");
                }
                gifts.giveBackpack(me, e.giftId, e.giftCount);
                JsonObject reward = new JsonObject();
                reward.addProperty("content_key", e.name);
                reward.addProperty("gift_name_key", gifts.giftName(e.giftId));
                reward.addProperty("count", e.giftCount);
                reward.addProperty("gift_icon", "");
                return ok(reward);
            }
            case "chest/grab":
                return grab(me, chests.get(p.getOrDefault("chest_token", "")));
            case "chest/grabUsers":
                Chest chest = chests.get(p.getOrDefault("chest_token", ""));
                JsonArray users = new JsonArray();
                for (long id : chest == null ? new ArrayList<Long>() : new ArrayList<>(chest.grabbedBy)) {
                    BackendServer.Account a = server.account(id);
                    JsonObject u = new JsonObject();
                    u.addProperty("user_id", id);
                    u.addProperty("user_name", a == null ? "" : a.name);
                    u.addProperty("avatar", a == null ? "" : a.avatar);
                    u.addProperty("currency", chest.coinsPerGrab);
                    u.addProperty("grab_time", chest.grabTimes.getOrDefault(id, chest.createTime));
                    users.add(u);
                }
                JsonObject page = new JsonObject();
                page.add("list", users);
                page.addProperty("total", chest == null ? 0 : chest.shares);
                page.addProperty("claim_count", users.size());
                page.addProperty("duration", chest == null || chest.grabbedBy.isEmpty() ? 0 : chest.lastGrab - chest.createTime);
                return ok(page);
            default:
                return null;
        }
    }

    /** state 1: grabbed, with the coins; state 2: already grabbed by me; state 3: expired. */
    private JsonObject grab(BackendServer.Account me, Chest chest) {
        if (chest == null) {
            return error(NO_SUCH_CHEST, "No such chest", "none_left");
        }
        BackendServer.Account sender = server.account(chest.senderId);
        JsonObject data = new JsonObject();
        data.addProperty("giftUserAvatar", sender == null ? "" : sender.avatar);
        data.addProperty("giftUserName", sender == null ? "" : sender.name);
        if (chest.expireTime <= System.currentTimeMillis()) {
            data.addProperty("state", 3);
        } else if (!chest.grabbedBy.contains(me.id) && chest.grabbedBy.size() >= chest.shares) {
            data.addProperty("state", 3);
        } else if (!chest.grabbedBy.add(me.id)) {
            data.addProperty("state", 2);
        } else {
            chest.lastGrab = System.currentTimeMillis();
            chest.grabTimes.put(me.id, chest.lastGrab);
            gifts.setCoins(me, gifts.coins(me) + chest.coinsPerGrab);
            data.addProperty("state", 1);
            data.addProperty("currency", chest.coinsPerGrab);
        }
        return ok(data);
    }
}

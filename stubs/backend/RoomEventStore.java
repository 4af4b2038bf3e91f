package backend;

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
 * open, and the coins go to the grabber's balance in the {@link GiftStore}. Answers
 * chest/getChestList, chest/grab and chest/grabUsers from the request and this store, in the
 * app's envelope. Also the in-room H5 games: whether the game entry is open (game/v1/check) and
 * the game list (game/v1/list). Hooked into {@link BackendServer#answer} by one line.
 */
public final class RoomEventStore {
    public static final int NO_SUCH_CHEST = 4001;

    private final BackendServer server;
    private final GiftStore gifts;
    private final Map<String, Chest> chests = new LinkedHashMap<>();
    private long nextChest = 1;
    private final Map<Integer, String> games = new LinkedHashMap<>();
    /** Whether live rooms show the game entry. */
    public boolean gamesOpen;

    /** One chest in a live: its coins per grab, its sender, when it expires, who grabbed it. */
    public static final class Chest {
        public final String token;
        public final String liveId;
        public final long senderId;
        public final int coinsPerGrab;
        public final long createTime;
        public final long expireTime;
        public final LinkedHashSet<Long> grabbedBy = new LinkedHashSet<>();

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
        return chest;
    }

    /** Adds an H5 game to the in-room game list. */
    public synchronized void addGame(int id, String name) {
        games.put(id, name);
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
                    o.addProperty("safe_height", 0);
                    gameList.add(o);
                }
                JsonObject gameData = new JsonObject();
                gameData.add("list", gameList);
                return ok(gameData);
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
                    users.add(u);
                }
                JsonObject page = new JsonObject();
                page.add("list", users);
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
        } else if (!chest.grabbedBy.add(me.id)) {
            data.addProperty("state", 2);
        } else {
            gifts.setCoins(me, gifts.coins(me) + chest.coinsPerGrab);
            data.addProperty("state", 1);
            data.addProperty("currency", chest.coinsPerGrab);
        }
        return ok(data);
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", 0);
        o.addProperty("error_message", "");
        o.add("data", data);
        return o;
    }

    private static JsonObject error(int code, String message, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_message", message);
        o.addProperty("error_msg_key", key);
        return o;
    }
}

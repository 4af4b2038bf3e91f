package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gifts of the backend stand-in (area 10): the gift catalogue in its panel groups, each user's
 * coin balance, and the gifts sent (who, to whom, in which live, how many, at what price).
 * Answers user/product/gift, user/product/giftSource (every gift of the catalogue, whose files the
 * app fetches ahead), user/im/gift, users/balance, gift/lucky/rank (the winners of lucky gifts,
 * most coins won first) and user/send/gift from the request and this store, in the app's envelope.
 * A gift sent goes out over IM as the app shows it (live_gift_send): to the live's group, or to
 * the target's private chat when it names no live. The free gift of the first-charge offer
 * ({@link #freeGift}) is claimed once (product/recharge_free_gift) and then sent without coins
 * (source 3). Every catalogue gift has an effect file (a plain placeholder, {@link #effectFile},
 * unless a test sets another), served under /files/, and a name key whose translation (the gift's
 * name, in each language of {@link LaunchStore}) the app fetches when it starts. A send of a lucky
 * gift draws its next prize ({@link Gift#luckyDraws}); a win goes back to the sender's coins and is
 * told with the send and to the room (lucky_gift_notify); a luxury gift (category 4) sent in a live
 * is told to every live on air (large_gift_notify).
 * Hooked into {@link BackendServer#answer} by one line.
 */
public final class GiftStore {
    public static final int NOT_ENOUGH_COINS = 3001;
    public static final int NO_SUCH_GIFT = 3002;

    private final Map<String, List<Gift>> groups = new LinkedHashMap<>();
    private final Map<Integer, Gift> gifts = new HashMap<>();
    /** Coins are the wallet's (WalletStore answers users/balance); a send spends them. */
    private final WalletStore wallet;
    private final Map<Long, Map<Integer, Integer>> backpacks = new HashMap<>();
    public final List<Sent> sent = new ArrayList<>();
    /** The gift that comes free with the first-charge offer (product/first), or null. */
    public Gift freeGift;
    /** Users who claimed the free gift: false until they send it, then true. */
    private final Map<Long, Boolean> freeGiftSent = new HashMap<>();
    static final String FILES = "/files/";
    private final Map<String, byte[]> files = new HashMap<>();

    private final BackendServer server;

    GiftStore(BackendServer server, WalletStore wallet) {
        this.server = server;
        this.wallet = wallet;
    }

    /** One gift of the catalogue. */
    public static final class Gift {
        public static final int LUCKY = 2;
        public final int id;
        public final String name;
        /** The key of its name in the translations, which hold the name. */
        public final String nameKey;
        public final int price;
        /** The panel category (GiftCategory: 1 hot, 2 lucky, 4 luxury, 6 level). */
        public int category = 1;
        /** The address of its effect file (a .pag, or a .mp4 for VAP). */
        public String fileUrl;
        /** A lucky gift's prizes: the multiple of the coins sent that each send wins, in turn (0: none). */
        public int[] luckyDraws = {};
        /** The percent of a lucky gift's coins that its host earns. */
        public int hostPercent;
        private int drawn;

        Gift(int id, String name, int price) {
            this.id = id;
            this.name = name;
            this.nameKey = "gift_name_" + id;
            this.price = price;
        }

        /** The multiple this send wins: a lucky gift's next prize, 0 for any other gift. */
        int draw() {
            return category != LUCKY || luckyDraws.length == 0 ? 0 : luckyDraws[drawn++ % luckyDraws.length];
        }
    }

    /** One send: sender, target, live, gift and count, and the coins it cost. */
    public static final class Sent {
        public final long from;
        public final String to;
        public final String liveId;
        public final int giftId;
        public final int count;
        public final long cost;
        /** The coins the send won back (a lucky gift's prize). */
        public long won;

        Sent(long from, String to, String liveId, int giftId, int count, long cost) {
            this.from = from;
            this.to = to;
            this.liveId = liveId;
            this.giftId = giftId;
            this.count = count;
            this.cost = cost;
        }
    }

    /** Adds a gift to a panel group (groups keep the order they were first named in). */
    public synchronized Gift addGift(String group, int id, String name, int price) {
        Gift g = new Gift(id, name, price);
        g.fileUrl = effectFile("gift" + id + ".pag");
        for (String language : new String[] {"en", "es", "pt"}) {
            server.launch.translate(language, g.nameKey, name);
        }
        groups.computeIfAbsent(group, k -> new ArrayList<>()).add(g);
        gifts.put(id, g);
        return g;
    }

    /** Empties the gift catalogue (the panel's groups), e.g. before seeding a new one. */
    public synchronized void clearCatalogue() {
        groups.clear();
        gifts.clear();
    }

    /** Puts count of a catalogue gift in the user's backpack (sent from the panel's backpack group). */
    public synchronized void giveBackpack(BackendServer.Account account, int giftId, int count) {
        backpacks.computeIfAbsent(account.id, k -> new LinkedHashMap<>()).merge(giftId, count, Integer::sum);
    }

    /** The name of a catalogue gift, or "" when there is none with that id. */
    synchronized String giftName(int giftId) {
        Gift g = gifts.get(giftId);
        return g == null ? "" : g.name;
    }

    public synchronized int backpack(BackendServer.Account account, int giftId) {
        return backpacks.getOrDefault(account.id, new HashMap<>()).getOrDefault(giftId, 0);
    }

    public synchronized void setCoins(BackendServer.Account account, long amount) {
        wallet.wallet(account.id).coins = amount;
    }

    /** The catalogue's gift of an id, or null. */
    public synchronized Gift gift(int id) {
        return gifts.get(id);
    }

    public synchronized long coins(BackendServer.Account account) {
        return wallet.wallet(account.id).coins;
    }

    /** Puts a placeholder effect file (its name as content) under /files/ and gives its address. */
    public String effectFile(String name) {
        return putFile(name, "placeholder effect " + name);
    }

    /** Puts a file under /files/ and gives its address. */
    synchronized String putFile(String name, String content) {
        files.put(name, content.getBytes(StandardCharsets.UTF_8));
        return server.baseUrl() + FILES.substring(1) + name;
    }

    /** Serves a GET under /files/: a file put there, or 404. */
    void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        synchronized (this) {
            body = files.get(exchange.getRequestURI().getPath().substring(FILES.length()));
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    /** Tells a live's group that me entered (avgroup_user_change), with the frame and entrance effect worn. */
    void announceEntrance(RoomTable.Room room, BackendServer.Account me) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", me.id);
        user.addProperty("name", me.name);
        user.addProperty("avatar", me.avatar);
        for (BackpackStore.Item item : server.backpack.items(me.id)) {
            if (item.status == BackpackStore.WORN && !item.expired && item.type != BackpackStore.GIFT) {
                user.addProperty(item.type == BackpackStore.ENTRANCE_EFFECT ? "entrance_effect" : "avatar_frame", item.url);
            }
        }
        user.addProperty("is_left", false);
        user.addProperty("user_count", String.valueOf(room.members.size()));
        ImNotice.toRoom("avgroup_user_change", user, room);
    }

    /** The free gift of the first-charge offer for me: status 1 until claimed, then 0; null if none. */
    synchronized JsonElement freeGiftOffer(BackendServer.Account me) {
        if (freeGift == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("free_gift_status", freeGiftSent.containsKey(me.id) ? 0 : 1);
        o.addProperty("gift_id", freeGift.id);
        o.addProperty("gift_img", "");
        o.addProperty("gift_price", String.valueOf(freeGift.price));
        return o;
    }

    /** Answers a gift call of the signed-in user me, or null when the endpoint is not a gift call. */
    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "user/product/gift":
            case "user/im/gift":
                return ok(catalogue(me));
            case "user/product/giftSource":
                JsonObject source = new JsonObject();
                source.addProperty("id", 0);
                source.addProperty("group_name", "");
                source.addProperty("is_backpack", false);
                JsonArray all = new JsonArray();
                for (Gift g : gifts.values()) {
                    all.add(item(g));
                }
                source.add("items", all);
                return ok(source);
            case "gift/lucky/rank":
                return ok(luckyRank());
            case "product/recharge_free_gift":
                if (freeGift == null || freeGiftSent.containsKey(me.id)) {
                    return error(NO_SUCH_GIFT, "The free gift was claimed", "gift_not_found");
                }
                freeGiftSent.put(me.id, false);
                return ok(freeGiftOffer(me));
            case "user/send/gift":
                JsonObject reply = send(me, p);
                server.goLive.giftSent(p.get("live_id"));
                return reply;
            default:
                return null;
        }
    }

    private JsonObject send(BackendServer.Account me, Map<String, String> p) {
        Gift gift = gifts.get(Integer.parseInt(p.getOrDefault("gift_id", "0")));
        if (gift == null) {
            return error(NO_SUCH_GIFT, "This gift is not available", "gift_not_found");
        }
        int count = Math.max(1, Integer.parseInt(p.getOrDefault("send_num", "1")));
        long balance = wallet.wallet(me.id).coins;
        if ("3".equals(p.get("source"))) {
            // The claimed free gift: once, without coins.
            if (gift != freeGift || !Boolean.FALSE.equals(freeGiftSent.get(me.id))) {
                return error(NO_SUCH_GIFT, "No free gift to send", "gift_not_found");
            }
            freeGiftSent.put(me.id, true);
            return sent(me, p, gift, 1, 0, balance);
        }
        if ("2".equals(p.get("source"))) {
            // From the backpack: no coins, one of the user's backpack gifts per send.
            Map<Integer, Integer> pack = backpacks.getOrDefault(me.id, new HashMap<>());
            if (pack.getOrDefault(gift.id, 0) < count) {
                return error(NO_SUCH_GIFT, "This gift is not in your backpack", "gift_not_found");
            }
            pack.put(gift.id, pack.get(gift.id) - count);
            return sent(me, p, gift, count, 0, balance);
        }
        long cost = (long) gift.price * count;
        if (cost > balance) {
            return error(NOT_ENOUGH_COINS, "Not enough coins", "coin_not_enough");
        }
        wallet.wallet(me.id).coins = balance - cost;
        return sent(me, p, gift, count, cost, balance - cost);
    }

    /**
     * Records a send and, for a lucky gift, its prize (0 when it wins nothing; added to the coins),
     * tells it over IM and answers the balance left.
     */
    private JsonObject sent(BackendServer.Account me, Map<String, String> p, Gift gift, int count, long cost, long balance) {
        Sent s = new Sent(me.id, p.get("target_uid"), p.get("live_id"), gift.id, count, cost);
        int multiple = gift.draw();
        s.won = (long) multiple * gift.price * count;
        wallet.wallet(me.id).coins += s.won;
        sent.add(s);
        JsonObject lucky = null;
        if (gift.category == Gift.LUCKY) {
            lucky = new JsonObject();
            lucky.addProperty("lucky_back_num", String.valueOf(s.won));
            lucky.addProperty("win_type_v2", Math.min(7, multiple));
        }
        announce(me, p.getOrDefault("target_uid", ""), p.getOrDefault("live_id", ""), gift, count, p.getOrDefault("combo_id", ""), lucky);
        JsonObject data = new JsonObject();
        data.addProperty("balance", String.valueOf(balance + s.won));
        data.addProperty("server_time_stamp", System.currentTimeMillis());
        data.add("lucky_info", lucky);
        return ok(data);
    }

    /**
     * The gift message (live_gift_send) from the sender to the live's group, or to the target's
     * chat, with the lucky prize won if any; a win is also told to the room (lucky_gift_notify).
     */
    private void announce(BackendServer.Account me, String targetId, String liveId, Gift gift, int count, String comboId, JsonObject lucky) {
        JsonObject info = item(gift);
        // The app reads IM messages with a plain Gson: the category goes as GiftCategory's name.
        info.addProperty("category", gift.category == 2 ? "LUCKY_GIFT" : gift.category == 4 ? "LUXURY_GIFT" : gift.category == 6 ? "LEVEL_GIFT" : "HOT_GIFT");
        info.addProperty("send_count", count);
        info.addProperty("price", String.valueOf(gift.price));
        info.addProperty("total_price", String.valueOf((long) gift.price * count));
        info.addProperty("gift_img", "");
        info.addProperty("combo_id", comboId);
        info.addProperty("combo_num", count);
        JsonObject sender = new JsonObject();
        sender.addProperty("user_id", String.valueOf(me.id));
        sender.addProperty("name", me.name);
        sender.addProperty("user_image", me.avatar);
        JsonObject target = new JsonObject();
        target.addProperty("user_id", targetId);
        BackendServer.Account to = targetId.matches("\\d+") ? server.account(Long.parseLong(targetId)) : null;
        target.addProperty("name", to == null ? "" : to.name);
        JsonArray targets = new JsonArray();
        targets.add(target);
        JsonObject content = new JsonObject();
        content.add("gift_info", info);
        content.add("sender_info", sender);
        content.add("target_user_info_list", targets);
        content.add("lucky_info", lucky);
        boolean inLive = !liveId.isEmpty();
        if (inLive || to != null) {
            ImNotice.send("live_gift_send", content, String.valueOf(me.id), inLive ? null : targetId, inLive ? liveId : null);
        }
        RoomTable.Room room = server.roomTable.room(liveId);
        if (lucky != null && lucky.get("win_type_v2").getAsInt() > 0 && room != null) {
            JsonObject win = banner(me, room, count, (long) gift.price * count);
            win.add("lucky_back_num", lucky.get("lucky_back_num"));
            ImNotice.toRoom("lucky_gift_notify", win, room);
        }
        if (gift.category == 4 && room != null) {
            // A luxury gift is told to every live on air (large_gift_notify), with the room it went to.
            for (RoomTable.Room live : server.roomTable.all()) {
                if (live.live) ImNotice.toRoom("large_gift_notify", banner(me, room, count, (long) gift.price * count), live);
            }
        }
    }

    /** A room banner's notice (RoomLuckyGiftNotifyMsg): who, how many, worth what, to which anchor and live. */
    JsonObject banner(BackendServer.Account me, RoomTable.Room room, int count, long totalPrice) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(me.id));
        o.addProperty("user_name", me.name);
        o.addProperty("avatar", me.avatar);
        o.addProperty("gift_image", "");
        o.addProperty("gift_count", String.valueOf(count));
        o.addProperty("total_price", totalPrice);
        o.addProperty("receiver_user_name", room.anchor.name);
        o.addProperty("anchor_id", String.valueOf(room.anchorId));
        o.addProperty("live_id", room.liveId);
        o.addProperty("system_time", System.currentTimeMillis());
        return o;
    }

    private JsonObject catalogue(BackendServer.Account me) {
        JsonArray list = new JsonArray();
        int groupId = 1;
        Map<String, List<Gift>> shown = new LinkedHashMap<>(groups);
        List<Gift> pack = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : backpacks.getOrDefault(me.id, new HashMap<>()).entrySet()) {
            if (e.getValue() > 0 && gifts.containsKey(e.getKey())) {
                pack.add(gifts.get(e.getKey()));
            }
        }
        if (!pack.isEmpty()) {
            shown.put("Backpack", pack);
        }
        for (Map.Entry<String, List<Gift>> e : shown.entrySet()) {
            boolean isPack = e.getValue() == pack;
            JsonObject group = new JsonObject();
            group.addProperty("id", groupId++);
            group.addProperty("group_name", e.getKey());
            group.addProperty("is_backpack", isPack);
            JsonArray items = new JsonArray();
            for (Gift g : e.getValue()) {
                JsonObject item = item(g);
                if (isPack) {
                    item.addProperty("num", backpack(me, g.id));
                }
                items.add(item);
            }
            group.add("items", items);
            list.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonObject item(Gift g) {
        JsonObject item = new JsonObject();
        item.addProperty("id", g.id);
        item.addProperty("gift_name", g.name);
        item.addProperty("gift_name_key", g.nameKey);
        item.addProperty("gift_image_url", "");
        item.addProperty("current_price", String.valueOf(g.price));
        item.addProperty("category", g.category);
        // A lucky gift wins up to its best prize back (a multiple of 5 is 500%); its host earns hostPercent.
        item.addProperty("rebate_ratio", 100 * java.util.Arrays.stream(g.luckyDraws).max().orElse(0));
        item.addProperty("income_ratio", g.hostPercent);
        item.addProperty("file_url", g.fileUrl);
        return item;
    }

    /** The winners of lucky gifts with the coins they won on them, most first. */
    private JsonObject luckyRank() {
        Map<Long, Long> coins = new LinkedHashMap<>();
        for (Sent s : sent) {
            if (s.won > 0) {
                coins.merge(s.from, s.won, Long::sum);
            }
        }
        List<Long> senders = new ArrayList<>(coins.keySet());
        senders.sort((a, b) -> Long.compare(coins.get(b), coins.get(a)));
        JsonArray list = new JsonArray();
        for (long id : senders) {
            BackendServer.Account a = server.account(id);
            JsonObject row = new JsonObject();
            row.addProperty("user_id", String.valueOf(id));
            row.addProperty("user_name", a == null ? "" : a.name);
            row.addProperty("avatar", a == null ? "" : a.avatar);
            row.addProperty("income", coins.get(id));
            row.addProperty("gift_image_url", "");
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}

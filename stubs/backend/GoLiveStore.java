package backend;

import com.google.gson.JsonArray;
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
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in store of the anchors' lives (areas 6, 7 and 8): each anchor's last room settings, the
 * rooms started and closed (in the shared {@link RoomTable}, where Home lists them and viewers
 * enter them) and PK invitations between anchors. Answers in the envelope of {@link BackendServer};
 * {@link #answer} gives null for an endpoint that is not one of these areas'.
 */
public final class GoLiveStore {
    public static final int NO_SUCH_ROOM = 6001;
    public static final int NOT_YOUR_ROOM = 6002;
    public static final int NO_SUCH_INVITE = 6003;
    public static final int NO_SUCH_APPLICATION = 6004;
    public static final int NO_SUCH_PK = 6005;

    /** A PK invitation from one anchor's room to another's. */
    public static final class PkInvite {
        public final String id;
        public final String fromLive;
        public final String toLive;
        /** 0 waiting, 1 accepted, 2 rejected. */
        public int status;

        PkInvite(String id, String fromLive, String toLive) {
            this.id = id;
            this.fromLive = fromLive;
            this.toLive = toLive;
        }
    }

    /**
     * A PK between two rooms (the inviter's first): its start and lengths (the battle, then the
     * chat after the result), and how it ended.
     */
    public static final class Pk {
        public static final int DURATION_SECONDS = 300;
        public static final int CHAT_SECONDS = 60;
        public final String pkId;
        public final RoomTable.Room[] rooms;
        public final long startTime = System.currentTimeMillis();
        public final int duration;
        public final int chat;
        /** An anchor left the PK (leave_pk): it is over for both rooms. */
        public boolean left;
        /** The gifts sent before the PK began (GiftStore.sent); the later ones score. */
        final int giftsBefore;
        /** 1 running, 2 over; over_type 1 ran its time, 2 an anchor left; the winner's id or -1. */
        public int status = 1;
        public int overType = 1;
        public long winner = -1;

        Pk(String pkId, RoomTable.Room inviter, RoomTable.Room invitee, int giftsBefore, int duration, int chat) {
            this.pkId = pkId;
            this.rooms = new RoomTable.Room[]{inviter, invitee};
            this.giftsBefore = giftsBefore;
            this.duration = duration;
            this.chat = chat;
        }

        /** Both anchors' videos go out as one stream: from the start until left or the chat's end. */
        boolean mixing() {
            return !left && System.currentTimeMillis() < startTime + (duration + chat) * 1000L;
        }
    }

    private final BackendServer server;
    private final RoomTable rooms;
    public final Map<Long, String[]> lastSettings = new LinkedHashMap<>();
    public final List<PkInvite> pkInvites = new ArrayList<>();
    /** The entry price offered for an anchor's next private live: the last one's, else the default. */
    public int defaultPrivatePrice = 500;
    private final Map<Long, Integer> lastPrice = new LinkedHashMap<>();
    /** How long an RTC token lasts, in milliseconds. */
    public long rtcTokenMillis = 24 * 3600_000L;
    /** The RTC token last issued for each live, and the heartbeats its anchor's app sent. */
    public final Map<String, String> rtcTokens = new LinkedHashMap<>();
    public final Map<String, Integer> heartbeats = new LinkedHashMap<>();
    public final Map<String, Pk> pks = new LinkedHashMap<>();
    /** The length of the next PKs' battle and chat, in seconds. */
    public int pkSeconds = Pk.DURATION_SECONDS;
    public int pkChatSeconds = Pk.CHAT_SECONDS;
    /** Ends each PK when its time is up. */
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "pk-clock");
        t.setDaemon(true);
        return t;
    });
    /** The anchor's fans when each room went on air. */
    private final Map<String, Integer> fansAtOpen = new LinkedHashMap<>();

    GoLiveStore(BackendServer server, RoomTable rooms) {
        this.server = server;
        this.rooms = rooms;
    }

    /** The title and cover an anchor used last, as the room settings offer them again. */
    public synchronized void setLastSettings(BackendServer.Account anchor, String name, String cover) {
        lastSettings.put(anchor.id, new String[]{name, cover});
    }

    JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "room/live/anchorGetRoomInfoConfig": {
                String[] last = lastSettings.getOrDefault(me.id, new String[]{"", ""});
                JsonObject o = new JsonObject();
                o.addProperty("private_room_price", lastPrice.getOrDefault(me.id, defaultPrivatePrice));
                o.addProperty("room_cover", last[1]);
                o.addProperty("room_name", last[0]);
                o.addProperty("live_stream_audit_times", 0);
                o.addProperty("system_time", System.currentTimeMillis());
                return BackendServer.ok(o);
            }
            case "room/live/createRoom": {
                RoomTable.Room room = rooms.open(me, p.getOrDefault("room_name", ""));
                room.cover = p.getOrDefault("room_cover", "");
                room.seatsOpen = true;
                if ("1".equals(p.get("room_type"))) {
                    room.privatePrice = Integer.parseInt(p.getOrDefault("private_room_price", "0"));
                    lastPrice.put(me.id, room.privatePrice);
                }
                lastSettings.put(me.id, new String[]{room.name, room.cover});
                fansAtOpen.put(room.liveId, server.relations.fansOf(me.id));
                JsonObject o = new JsonObject();
                o.addProperty("live_id", room.liveId);
                o.addProperty("share_url", server.baseUrl() + "web/share/" + room.liveId);
                o.addProperty("end_time", 0);
                o.addProperty("punish_type", 0);
                o.addProperty("punish_reason", 0);
                o.addProperty("channel_id", room.channelId);
                o.addProperty("rtc_token", rtcToken(room));
                return BackendServer.ok(o);
            }
            case "room/live/closeRoom": {
                RoomTable.Room room = rooms.room(p.get("live_id"));
                if (room == null) {
                    return BackendServer.error(NO_SUCH_ROOM, "No such room", "room_not_found");
                }
                if (room.anchorId != me.id) {
                    return BackendServer.error(NOT_YOUR_ROOM, "Not your room", "not_room_anchor");
                }
                room.live = false;
                room.endedAt = System.currentTimeMillis();
                room.closeReason = p.get("reason");
                // As the backend does through the IM service: the room's chat group is dismissed,
                // and the viewers' apps hear the live is over.
                com.tencent.imsdk.v2.V2TIMManager.dismissGroupFrom(String.valueOf(me.id), room.channelId);
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "room/live/renewRtcToken": {
                RoomTable.Room room = rooms.room(p.get("live_id"));
                if (room == null || !room.live) {
                    return BackendServer.error(NO_SUCH_ROOM, "The live has ended", "live_end");
                }
                if (room.anchorId != me.id) {
                    return BackendServer.error(NOT_YOUR_ROOM, "Not your room", "not_room_anchor");
                }
                JsonObject o = new JsonObject();
                o.addProperty("rtc_token", rtcToken(room));
                return BackendServer.ok(o);
            }
            case "config/heart": {
                // The anchor's app beats while on air; the beats are counted on the live.
                RoomTable.Room room = rooms.liveOf(me.id);
                if (room == null) {
                    return BackendServer.error(NO_SUCH_ROOM, "The live has ended", "live_end");
                }
                heartbeats.merge(room.liveId, 1, Integer::sum);
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "room/live/getLiveSessionReport": {
                RoomTable.Room room = rooms.room(p.get("live_id"));
                return room == null ? BackendServer.error(NO_SUCH_ROOM, "No such room", "room_not_found") : BackendServer.ok(sessionReport(room));
            }
            case "room/live/anchorGiftShow": {
                RoomTable.Room room = rooms.room(p.get("live_id"));
                return room == null ? BackendServer.error(NO_SUCH_ROOM, "No such room", "room_not_found") : BackendServer.ok(BackendServer.list(receivedGifts(room)));
            }
            case "room/live/getRoomGiftRank": {
                RoomTable.Room room = rooms.room(p.get("live_id"));
                if (room == null) {
                    return BackendServer.error(NO_SUCH_ROOM, "No such room", "room_not_found");
                }
                int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                int size = Math.max(1, Integer.parseInt(p.getOrDefault("page_size", "20")));
                JsonArray all = giftRank(room);
                JsonArray shown = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                    shown.add(all.get(i));
                }
                return BackendServer.ok(BackendServer.list(shown));
            }
            case "room/live/finishData": {
                RoomTable.Room room = rooms.room(p.get("live_id"));
                return room == null ? BackendServer.error(NO_SUCH_ROOM, "No such room", "room_not_found") : BackendServer.ok(finishData(room, me));
            }
            case "room/live/oneClickFollowAll": {
                // Follows everyone the live's summary shows (its viewers), but those who block the asker.
                RoomTable.Room room = rooms.room(p.get("live_id"));
                if (room == null) {
                    return BackendServer.error(NO_SUCH_ROOM, "No such room", "room_not_found");
                }
                for (long id : room.viewers) {
                    if (id != me.id && !server.relations.blocks(id, me.id)) {
                        server.relations.follow(me.id, id);
                    }
                }
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "room/live/pk_invite_list": {
                // Each tab offers other anchors who are on air now: invite_type 0 (Recommend) all
                // of them, 1 (Follow) those the asker follows, 2 (Recent) the asker's PK rivals,
                // the latest first.
                String type = p.getOrDefault("invite_type", "0");
                List<RoomTable.Room> offered = new ArrayList<>();
                if ("2".equals(type)) {
                    List<Pk> all = new ArrayList<>(pks.values());
                    for (int i = all.size() - 1; i >= 0; i--) {
                        Pk pk = all.get(i);
                        RoomTable.Room rival = pk.rooms[0].anchorId == me.id ? pk.rooms[1] : pk.rooms[1].anchorId == me.id ? pk.rooms[0] : null;
                        RoomTable.Room now = rival == null ? null : rooms.liveOf(rival.anchorId);
                        if (now != null && !offered.contains(now)) {
                            offered.add(now);
                        }
                    }
                } else {
                    offered = rooms.all();
                }
                JsonArray list = new JsonArray();
                for (RoomTable.Room room : offered) {
                    if (room.live && room.anchorId != me.id && (!"1".equals(type) || server.relations.follows(me.id, room.anchorId))) {
                        JsonObject u = BackendServer.user(room.anchor);
                        u.addProperty("is_live", true);
                        list.add(u);
                    }
                }
                return BackendServer.ok(BackendServer.list(list));
            }
            case "room/live/invite_pk": {
                RoomTable.Room mine = rooms.liveOf(me.id);
                RoomTable.Room theirs = rooms.liveOf(Long.parseLong(p.getOrDefault("user_id", "0")));
                if (mine == null || theirs == null) {
                    return BackendServer.error(NO_SUCH_ROOM, "The anchor is not live", "anchor_not_live");
                }
                PkInvite invite = new PkInvite(String.valueOf(pkInvites.size() + 1), mine.liveId, theirs.liveId);
                pkInvites.add(invite);
                JsonObject apply = new JsonObject();
                apply.addProperty("user_id", String.valueOf(me.id));
                apply.addProperty("user_name", me.name);
                apply.addProperty("avatar", me.avatar);
                apply.addProperty("pk_invite_id", invite.id);
                ImNotice.toUser("apply_pk", apply, me.id, theirs.anchorId);
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "room/live/handle_pk":
                return handlePk(p, me);
            case "room/live/leave_pk": {
                Pk pk = pks.get(p.getOrDefault("pk_id", ""));
                if (pk == null || !pk.mixing()) {
                    return BackendServer.error(NO_SUCH_PK, "The PK is over", "param_error");
                }
                int side = pk.rooms[0].anchorId == me.id ? 0 : pk.rooms[1].anchorId == me.id ? 1 : -1;
                if (side < 0) {
                    return BackendServer.error(NOT_YOUR_ROOM, "Not your PK", "not_room_anchor");
                }
                // Left before its time was up, the anchor who stays wins; both rooms hear the
                // result (not again in the chat after it) and that the PK is left.
                pk.left = true;
                boolean early = pk.status == 1;
                if (early) {
                    pk.status = 2;
                    pk.overType = 2;
                    pk.winner = pk.rooms[1 - side].anchorId;
                }
                JsonObject left = new JsonObject();
                left.addProperty("pk_id", pk.pkId);
                for (int i = 0; i < 2; i++) {
                    if (early) {
                        ImNotice.toRoom("pk_info_update", pkNotice(pk, i), pk.rooms[i]);
                    }
                    ImNotice.toRoom("pk_leave", left, pk.rooms[i]);
                }
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "room/live/check_focus": {
                JsonObject o = new JsonObject();
                o.addProperty("focus", server.relations.follows(me.id, Long.parseLong(p.getOrDefault("user_id", "0"))));
                return BackendServer.ok(o);
            }
            default:
                return null;
        }
    }

    /** A token for the room's channel and its anchor; its last field is when it expires (ms). */
    private String rtcToken(RoomTable.Room room) {
        String token = "rtc:" + room.channelId + ":" + room.anchorId + ":" + (System.currentTimeMillis() + rtcTokenMillis);
        rtcTokens.put(room.liveId, token);
        return token;
    }

    /** A gift was sent in a room: a running PK of that room tells both rooms the new scores. */
    void giftSent(String liveId) {
        for (Pk pk : pks.values()) {
            if (pk.status == 1 && (pk.rooms[0].liveId.equals(liveId) || pk.rooms[1].liveId.equals(liveId))) {
                for (int i = 0; i < 2; i++) {
                    ImNotice.toRoom("pk_info_update", pkNotice(pk, i), pk.rooms[i]);
                }
            }
        }
    }

    /** The invited anchor accepts (agree 1) or refuses an invitation; the inviter hears it by reply_pk. */
    private JsonObject handlePk(Map<String, String> p, BackendServer.Account me) {
        PkInvite invite = null;
        for (PkInvite i : pkInvites) {
            if (i.id.equals(p.get("pk_invite_id")) && i.status == 0) {
                invite = i;
            }
        }
        RoomTable.Room mine = invite == null ? null : rooms.room(invite.toLive);
        if (mine == null || mine.anchorId != me.id) {
            return BackendServer.error(NO_SUCH_INVITE, "No such invitation", "invite_not_found");
        }
        RoomTable.Room theirs = rooms.room(invite.fromLive);
        JsonObject reply = new JsonObject();
        reply.addProperty("target_user_id", String.valueOf(me.id));
        if (!"1".equals(p.get("agree"))) {
            invite.status = 2;
            reply.addProperty("agree", 0);
            ImNotice.toUser("reply_pk", reply, me.id, theirs.anchorId);
            return BackendServer.ok(JsonNull.INSTANCE);
        }
        if (!theirs.live) {
            return BackendServer.error(NO_SUCH_ROOM, "The anchor is not live", "anchor_not_live");
        }
        invite.status = 1;
        Pk pk = new Pk("pk" + (pks.size() + 1), theirs, mine, server.gifts.sent.size(), pkSeconds, pkChatSeconds);
        pks.put(pk.pkId, pk);
        clock.schedule(() -> timeUp(pk), pk.duration * 1000L, TimeUnit.MILLISECONDS);
        reply.addProperty("agree", 1);
        reply.addProperty("pk_id", pk.pkId);
        reply.addProperty("target_live_token", "rtc_" + mine.liveId);
        reply.addProperty("target_live_channel", mine.channelId);
        ImNotice.toUser("reply_pk", reply, me.id, theirs.anchorId);
        for (int i = 0; i < 2; i++) {
            ImNotice.toRoom("start_pk", pkNotice(pk, i), pk.rooms[i]);
        }
        JsonObject model = new JsonObject();
        model.add("pk_info", pkInfo(pk));
        return BackendServer.ok(model);
    }

    /**
     * A PK's time is up (not left before): the higher score wins, equal scores draw (winner -1);
     * both rooms hear the result (pk_info_update status 2, over_type 1), and the chat begins.
     */
    private void timeUp(Pk pk) {
        synchronized (server) {
            if (pk.status != 1) {
                return;
            }
            long first = sum(coinsBySender(pk.rooms[0], pk.giftsBefore));
            long second = sum(coinsBySender(pk.rooms[1], pk.giftsBefore));
            pk.status = 2;
            pk.overType = 1;
            pk.winner = first == second ? -1 : pk.rooms[first > second ? 0 : 1].anchorId;
            for (int i = 0; i < 2; i++) {
                ImNotice.toRoom("pk_info_update", pkNotice(pk, i), pk.rooms[i]);
            }
        }
    }

    private static long sum(Map<Long, Long> coins) {
        return coins.values().stream().mapToLong(Long::longValue).sum();
    }

    /**
     * Serves a GET of a room's stream address (/stream/{live}, a seat's /stream/{live}/seat/{n}):
     * the stand-in's stream is its picture size, which the player stand-in reads. A room in a PK
     * goes out with both anchors' videos side by side (1080x960); any other stream is a phone's
     * camera (720x1280).
     */
    void serveStream(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        boolean mixed = false;
        synchronized (server) {
            for (Pk pk : pks.values()) {
                if (path.length == 3 && pk.mixing() && (pk.rooms[0].liveId.equals(path[2]) || pk.rooms[1].liveId.equals(path[2]))) {
                    mixed = true;
                }
            }
        }
        byte[] body = (mixed ? "1080x960" : "720x1280").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A room in a PK (its battle or the chat after it): the PK's state in the room info (pk_info). */
    void roomInfo(RoomTable.Room room, JsonObject info) {
        synchronized (server) {
            for (Pk pk : pks.values()) {
                if (pk.mixing() && (pk.rooms[0] == room || pk.rooms[1] == room)) {
                    info.add("pk_info", pkInfo(pk));
                }
            }
        }
    }

    /** A PK's state as room side's notice tells it (the rival's room as the target). */
    private JsonObject pkNotice(Pk pk, int side) {
        JsonObject o = pkInfo(pk);
        o.addProperty("target_live_id", pk.rooms[1 - side].liveId);
        return o;
    }

    /** A PK's state (LivePKInfo): times in ms, lengths in s, each anchor's score and top senders. */
    private JsonObject pkInfo(Pk pk) {
        JsonObject o = new JsonObject();
        o.addProperty("pk_id", pk.pkId);
        o.addProperty("pk_start_time", pk.startTime);
        o.addProperty("system_time", System.currentTimeMillis());
        o.addProperty("duration", pk.duration);
        o.addProperty("chat_duration", pk.chat);
        o.addProperty("winer_id", pk.winner);
        o.addProperty("status", pk.status);
        o.addProperty("over_type", pk.overType);
        JsonArray scores = new JsonArray();
        for (RoomTable.Room room : pk.rooms) {
            // The coins of the gifts sent in the room since the PK began, and who sent most.
            Map<Long, Long> bySender = coinsBySender(room, pk.giftsBefore);
            long score = sum(bySender);
            JsonArray top = new JsonArray();
            bySender.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).limit(3).forEach(e -> {
                BackendServer.Account a = server.account(e.getKey());
                JsonObject u = new JsonObject();
                u.addProperty("user_id", String.valueOf(e.getKey()));
                u.addProperty("user_name", a == null ? "" : a.name);
                u.addProperty("avatar", a == null ? "" : a.avatar);
                top.add(u);
            });
            JsonObject s = new JsonObject();
            s.addProperty("user_id", String.valueOf(room.anchorId));
            s.addProperty("score", score);
            s.addProperty("user_name", room.anchor.name);
            s.addProperty("avatar", room.anchor.avatar);
            s.add("top_user", top);
            scores.add(s);
        }
        o.add("score", scores);
        return o;
    }

    /**
     * A live's figures so far: the coins of the gifts sent in it (eran), the viewers who entered,
     * the fans it brought, the distinct gift senders, and the time.
     */
    private JsonObject figures(RoomTable.Room room) {
        long value = 0;
        java.util.Set<Long> senders = new java.util.HashSet<>();
        for (GiftStore.Sent sent : server.gifts.sent) {
            if (room.liveId.equals(sent.liveId)) {
                value += sent.cost;
                senders.add(sent.from);
            }
        }
        int fans = server.relations.fansOf(room.anchorId);
        JsonObject o = new JsonObject();
        o.addProperty("eran", String.valueOf(value));
        o.addProperty("audience_count", String.valueOf(room.viewers.size()));
        o.addProperty("new_follow_count", String.valueOf(Math.max(0, fans - fansAtOpen.getOrDefault(room.liveId, fans))));
        o.addProperty("gift_sender_count", String.valueOf(senders.size()));
        o.addProperty("system_time", System.currentTimeMillis());
        return o;
    }

    /** The gifts sent in a live, one entry a gift with the number received, in the order first sent. */
    private JsonArray receivedGifts(RoomTable.Room room) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (GiftStore.Sent sent : server.gifts.sent) {
            if (room.liveId.equals(sent.liveId)) {
                counts.merge(sent.giftId, sent.count, Integer::sum);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            GiftStore.Gift gift = server.gifts.gift(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("gift_img", "");
            o.addProperty("gift_name", gift == null ? "" : gift.name);
            o.addProperty("gift_num", String.valueOf(e.getValue()));
            o.addProperty("gift_price", gift == null ? 0 : gift.price);
            list.add(o);
        }
        return list;
    }

    /** The coins each sender spent on gifts in the room, from the from-th gift sent on, in the order they first sent. */
    private Map<Long, Long> coinsBySender(RoomTable.Room room, int from) {
        Map<Long, Long> coins = new LinkedHashMap<>();
        List<GiftStore.Sent> sent = server.gifts.sent;
        for (GiftStore.Sent s : sent.subList(from, sent.size())) {
            if (room.liveId.equals(s.liveId)) {
                coins.merge(s.from, s.cost, Long::sum);
            }
        }
        return coins;
    }

    /** The senders of gifts in a live with the coins they spent there (score), most first. */
    private JsonArray giftRank(RoomTable.Room room) {
        List<Map.Entry<Long, Long>> ranked = new ArrayList<>(coinsBySender(room, 0).entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> e : ranked) {
            BackendServer.Account sender = server.account(e.getKey());
            if (sender != null) {
                JsonObject u = BackendServer.user(sender);
                u.addProperty("score", String.valueOf(e.getValue()));
                list.add(u);
            }
        }
        return list;
    }

    /** Seconds the room has been (or was) on air. */
    private static long seconds(RoomTable.Room room) {
        return ((room.endedAt == 0 ? System.currentTimeMillis() : room.endedAt) - room.startedAt) / 1000;
    }

    /** The report of a live so far, as the anchor's live data shows it: its figures and duration. */
    private JsonObject sessionReport(RoomTable.Room room) {
        JsonObject o = figures(room);
        long s = seconds(room);
        o.addProperty("duration", String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60));
        return o;
    }

    /**
     * The summary of a live: its figures (the coins of its gifts are the charm), its duration, the
     * viewers who entered (with whether the asker follows each) and the anchor's host level.
     */
    private JsonObject finishData(RoomTable.Room room, BackendServer.Account me) {
        JsonArray active = new JsonArray();
        for (long id : room.viewers) {
            BackendServer.Account viewer = server.account(id);
            if (viewer != null && viewer.id != me.id) {
                JsonObject u = BackendServer.user(viewer);
                u.addProperty("is_follow", server.relations.follows(me.id, id));
                active.add(u);
            }
        }
        long exp = server.levels.hostExp(room.anchorId);
        int level = LevelStore.level(exp);
        JsonObject o = figures(room);
        o.addProperty("origin_level", level);
        o.addProperty("current_level", level);
        o.addProperty("next_level", level + 1);
        o.addProperty("distance_next_level_progress", (float) (exp % LevelStore.EXP_PER_LEVEL) / LevelStore.EXP_PER_LEVEL);
        o.addProperty("charm_num", Long.parseLong(o.get("eran").getAsString()));
        o.addProperty("finish_reason", room.closeReason == null ? "" : room.closeReason);
        o.add("active_users", active);
        o.addProperty("live_duration", seconds(room));
        return o;
    }

    static JsonArray array() {
        return new JsonArray();
    }
}

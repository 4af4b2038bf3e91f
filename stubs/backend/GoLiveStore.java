package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /** A PK invitation from one anchor's room to another's. */
    public static final class PkInvite {
        public final String fromLive;
        public final String toLive;
        /** 0 waiting, 1 accepted, 2 rejected. */
        public int status;

        PkInvite(String fromLive, String toLive) {
            this.fromLive = fromLive;
            this.toLive = toLive;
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
            case "room/live/pk_invite_list": {
                // Every tab offers the other anchors who are on air now.
                JsonArray list = new JsonArray();
                for (RoomTable.Room room : rooms.all()) {
                    if (room.live && room.anchorId != me.id) {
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
                pkInvites.add(new PkInvite(mine.liveId, theirs.liveId));
                return BackendServer.ok(JsonNull.INSTANCE);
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

    /** The senders of gifts in a live with the coins they spent there (score), most first. */
    private JsonArray giftRank(RoomTable.Room room) {
        Map<Long, Long> coins = new LinkedHashMap<>();
        for (GiftStore.Sent sent : server.gifts.sent) {
            if (room.liveId.equals(sent.liveId)) {
                coins.merge(sent.from, sent.cost, Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> ranked = new ArrayList<>(coins.entrySet());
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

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
                o.addProperty("private_room_price", 0);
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
                o.addProperty("rtc_token", "rtc_" + room.liveId);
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

    /**
     * The summary of a live: its duration, the viewers who entered (with whether the asker follows
     * each), the fans it brought, the gifts sent in it (senders and coins: the charm) and
     * the anchor's host level.
     */
    private JsonObject finishData(RoomTable.Room room, BackendServer.Account me) {
        long value = 0;
        java.util.Set<Long> senders = new java.util.HashSet<>();
        for (GiftStore.Sent sent : server.gifts.sent) {
            if (room.liveId.equals(sent.liveId)) {
                value += sent.cost;
                senders.add(sent.from);
            }
        }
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
        int fans = server.relations.fansOf(room.anchorId);
        JsonObject o = new JsonObject();
        o.addProperty("origin_level", level);
        o.addProperty("current_level", level);
        o.addProperty("next_level", level + 1);
        o.addProperty("distance_next_level_progress", (float) (exp % LevelStore.EXP_PER_LEVEL) / LevelStore.EXP_PER_LEVEL);
        o.addProperty("eran", String.valueOf(value));
        o.addProperty("charm_num", value);
        o.addProperty("finish_reason", room.closeReason == null ? "" : room.closeReason);
        o.addProperty("audience_count", String.valueOf(room.viewers.size()));
        o.addProperty("new_follow_count", String.valueOf(Math.max(0, fans - fansAtOpen.getOrDefault(room.liveId, fans))));
        o.addProperty("gift_sender_count", String.valueOf(senders.size()));
        o.add("active_users", active);
        o.addProperty("system_time", System.currentTimeMillis());
        o.addProperty("live_duration", ((room.endedAt == 0 ? System.currentTimeMillis() : room.endedAt) - room.startedAt) / 1000);
        return o;
    }

    static JsonArray array() {
        return new JsonArray();
    }
}

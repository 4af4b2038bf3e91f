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
 * rooms started and closed, PK invitations between anchors and guests' seat applications. Answers
 * in the envelope of {@link BackendServer}; {@link #answer} gives null for an endpoint that is not
 * one of these areas'.
 */
public final class GoLiveStore {
    public static final int NO_SUCH_ROOM = 6001;
    public static final int NOT_YOUR_ROOM = 6002;
    public static final int NO_SUCH_INVITE = 6003;
    public static final int NO_SUCH_APPLICATION = 6004;

    /** One live room. */
    public static final class Room {
        public final String liveId;
        public final long anchor;
        public final String name;
        public final String cover;
        public final int type;
        public final String channelId;
        public boolean live = true;
        public String closeReason;
        /** The live id of the PK opponent while a PK runs, else null. */
        public String pkWith;
        /** Users waiting for a seat, and users on the seats. */
        public final List<Long> applicants = new ArrayList<>();
        public final List<Long> seated = new ArrayList<>();

        Room(String liveId, long anchor, String name, String cover, int type) {
            this.liveId = liveId;
            this.anchor = anchor;
            this.name = name;
            this.cover = cover;
            this.type = type;
            this.channelId = "channel_" + liveId;
        }
    }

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
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    public final Map<Long, String[]> lastSettings = new LinkedHashMap<>();
    public final List<PkInvite> pkInvites = new ArrayList<>();
    private long nextLive = 70001;

    GoLiveStore(BackendServer server) {
        this.server = server;
    }

    /** The title and cover an anchor used last, as the room settings offer them again. */
    public synchronized void setLastSettings(BackendServer.Account anchor, String name, String cover) {
        lastSettings.put(anchor.id, new String[]{name, cover});
    }

    /** Starts a live for an anchor, as the anchor's own start would, and returns it. */
    public synchronized Room startLive(BackendServer.Account anchor, String name) {
        Room room = new Room(String.valueOf(nextLive++), anchor.id, name, "", 0);
        rooms.put(room.liveId, room);
        return room;
    }

    /** The live room of an anchor that is on air, or null. */
    public synchronized Room liveOf(long anchor) {
        for (Room room : rooms.values()) {
            if (room.anchor == anchor && room.live) {
                return room;
            }
        }
        return null;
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
                o.addProperty("system_time", System.currentTimeMillis() / 1000);
                return BackendServer.ok(o);
            }
            case "room/live/createRoom": {
                Room old = liveOf(me.id);
                if (old != null) {
                    old.live = false;
                }
                Room room = new Room(String.valueOf(nextLive++), me.id, p.getOrDefault("room_name", ""),
                        p.getOrDefault("room_cover", ""), Integer.parseInt(p.getOrDefault("room_type", "0")));
                rooms.put(room.liveId, room);
                lastSettings.put(me.id, new String[]{room.name, room.cover});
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
                Room room = rooms.get(p.get("live_id"));
                if (room == null) {
                    return BackendServer.error(NO_SUCH_ROOM, "No such room", "room_not_found");
                }
                if (room.anchor != me.id) {
                    return BackendServer.error(NOT_YOUR_ROOM, "Not your room", "not_room_anchor");
                }
                room.live = false;
                room.closeReason = p.get("reason");
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "room/live/userGetRoomInfo": {
                Room room = rooms.get(p.getOrDefault("live_id", ""));
                if (room == null) {
                    return null; // not a room started here: another store may know it
                }
                BackendServer.Account anchor = server.account(room.anchor);
                JsonObject o = new JsonObject();
                o.addProperty("room_id", room.liveId);
                o.addProperty("room_name", room.name);
                o.addProperty("room_cover", room.cover);
                o.addProperty("is_follow", false);
                o.addProperty("hot_value", "0");
                o.addProperty("share_url", "");
                o.addProperty("anchor_id", String.valueOf(room.anchor));
                o.addProperty("anchor_name", anchor == null ? "" : anchor.name);
                o.addProperty("anchor_avatar", anchor == null ? "" : anchor.avatar);
                o.addProperty("is_private", room.type == 1);
                o.addProperty("is_private_pay", false);
                JsonObject status = new JsonObject();
                status.addProperty("status", room.live ? 0 : 1);
                status.addProperty("reason", "");
                o.add("user_status", status);
                o.addProperty("is_contract", false);
                o.addProperty("anchor_level", 0);
                o.addProperty("private_room_price", 0);
                o.addProperty("stream_url", "");
                o.addProperty("channel_id", room.channelId);
                return BackendServer.ok(o);
            }
            case "room/live/pk_invite_list": {
                // Every tab offers the other anchors who are on air now.
                JsonArray list = new JsonArray();
                for (Room room : rooms.values()) {
                    BackendServer.Account anchor = server.account(room.anchor);
                    if (room.live && room.anchor != me.id && anchor != null) {
                        JsonObject u = BackendServer.user(anchor);
                        u.addProperty("is_live", true);
                        list.add(u);
                    }
                }
                return BackendServer.ok(BackendServer.list(list));
            }
            case "room/live/invite_pk": {
                Room mine = liveOf(me.id);
                Room theirs = liveOf(Long.parseLong(p.getOrDefault("user_id", "0")));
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

    static JsonArray array() {
        return new JsonArray();
    }
}

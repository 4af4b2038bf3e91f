package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Video-chat seats of the backend stand-in (area 8: guests on mic): which rooms have seats open,
 * who has applied for a seat and who sits on one, kept on the rooms of the shared
 * {@link RoomTable} (LiveRoomStore sends seat_on_off in a room's info). Answers the room/seat/*
 * calls from the request and the table, in the app's envelope, and sends the seat notices the
 * server sends over IM (seat_apply_notify, seat_apply_handle_notify, seat_status_notify,
 * seat_permission_notify, seat_mode_notify). Hooked into {@link BackendServer#answer} by one line.
 */
public final class SeatStore {
    public static final int NOT_ANCHOR = 2101;
    public static final int NO_SEAT = 2102;
    /** Two seats a room, index 1 and 2 (a seat's id is its index). */
    public static final int SEATS = 2;
    /** Seat modes: guests take a free seat at once, or the anchor reviews their applications. */
    public static final int MODE_FREE = 1;
    public static final int MODE_APPLY = 2;
    /** Mic and camera states of a seat: 1 on, 2 off. */
    public static final int ON = 1;
    public static final int OFF = 2;
    /** seat_status_notify types: a guest removed by the anchor, left, or taken on a seat. */
    static final int REMOVED = 1;
    static final int LEFT = 2;
    static final int SEATED = 4;

    private final RoomTable rooms;
    private final BackendServer server;
    /** Per room: its seat mode (MODE_APPLY until the anchor switches). */
    private final Map<String, Integer> modes = new HashMap<>();
    /** Per room: the viewers the anchor invited who have not answered. */
    private final Map<String, LinkedHashSet<Long>> invited = new HashMap<>();
    /** Per seated user: mic and camera. */
    private final Map<Long, int[]> devices = new HashMap<>();
    /** Per seated user: the time of the last heartbeat (ms). */
    public final Map<Long, Long> heartbeats = new HashMap<>();

    SeatStore(BackendServer server, RoomTable rooms) {
        this.server = server;
        this.rooms = rooms;
    }

    /** The seat mode of a room. */
    public synchronized int mode(RoomTable.Room room) {
        return modes.getOrDefault(room.liveId, MODE_APPLY);
    }

    /** Whether the anchor's invitation to a viewer waits for an answer. */
    public synchronized boolean invited(RoomTable.Room room, long user) {
        LinkedHashSet<Long> asked = invited.get(room.liveId);
        return asked != null && asked.contains(user);
    }

    /** A seated user's mic and camera states ({mic, camera}), or null. */
    public synchronized int[] devices(long user) {
        return devices.get(user);
    }

    /** The seats part of a room's info: seats open, the seat mode and who sits on which seat. */
    synchronized void roomInfo(RoomTable.Room room, JsonObject info) {
        info.addProperty("seat_on_off", room.seatsOpen);
        info.addProperty("room_mode", mode(room));
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Integer> e : room.onSeat.entrySet()) {
            BackendServer.Account a = server.account(e.getKey());
            int[] d = devices.getOrDefault(e.getKey(), new int[]{ON, ON});
            JsonObject s = new JsonObject();
            s.addProperty("seat_id", e.getValue());
            s.addProperty("seat_index", e.getValue());
            s.addProperty("seat_stream_url", rooms.streamUrl(room) + "/seat/" + e.getValue());
            s.addProperty("mic_enabled", d[0]);
            s.addProperty("camera_enabled", d[1]);
            s.addProperty("user_id", String.valueOf(e.getKey()));
            s.addProperty("user_name", a == null ? "" : a.name);
            s.addProperty("avatar", a == null ? "" : a.avatar);
            list.add(s);
        }
        info.add("seat_list", list);
    }

    /** Answers a seat call of the signed-in user me, or null when the endpoint is not a seat call. */
    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        String liveId = p.getOrDefault("live_id", p.getOrDefault("room_id", ""));
        RoomTable.Room room = rooms.room(liveId);
        if (endpoint.startsWith("room/seat/") && room == null) {
            return BackendServer.error(LiveRoomStore.NOT_IN_ROOM, "The live has ended", "live_end");
        }
        switch (endpoint) {
            case "room/seat/apply/sub": {
                if ("2".equals(p.get("sub_type"))) {
                    room.applicants.remove(me.id);
                } else if (mode(room) == MODE_FREE && !room.onSeat.containsKey(me.id)) {
                    // Free seats: the guest sits down at once when a seat is free.
                    return seat(room, me.id) ? BackendServer.ok(handleResult(room, me.id))
                            : BackendServer.error(NO_SEAT, "No seat is free", "none_left");
                } else {
                    room.applicants.add(me.id);
                }
                applyCount(room);
                return BackendServer.ok(handleResult(room, me.id));
            }
            case "room/seat/apply/cancel":
                room.applicants.remove(me.id);
                applyCount(room);
                return BackendServer.ok(JsonNull.INSTANCE);
            case "room/seat/apply/handle":
                return handle(room, p, me);
            case "room/seat/apply/invite": {
                if (room.anchorId != me.id) {
                    return BackendServer.error(NOT_ANCHOR, "Only the anchor can do this", "not_anchor");
                }
                long user = Long.parseLong(p.getOrDefault("user_id", "0"));
                invited.computeIfAbsent(room.liveId, k -> new LinkedHashSet<>()).add(user);
                JsonObject o = notice(room);
                o.addProperty("operator_user_id", me.id);
                o.addProperty("type", 1);
                o.addProperty("seat_apply_num", room.applicants.size());
                ImNotice.toUser("seat_apply_notify", o, me.id, user);
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "room/seat/apply/list": {
                int offset = Integer.parseInt(p.getOrDefault("offset", "0"));
                int size = Integer.parseInt(p.getOrDefault("page_size", "50"));
                List<Long> all = new ArrayList<>(room.applicants);
                JsonArray list = new JsonArray();
                for (int i = offset; i < all.size() && i < offset + size; i++) {
                    list.add(seatUser(all.get(i), 0));
                }
                return BackendServer.ok(seatList(list, offset + list.size(), all.size()));
            }
            case "room/seat/list": {
                JsonArray list = new JsonArray();
                for (Map.Entry<Long, Integer> e : room.onSeat.entrySet()) {
                    list.add(seatUser(e.getKey(), e.getValue()));
                }
                return BackendServer.ok(seatList(list, list.size(), list.size()));
            }
            case "room/seat/kick_out": {
                if (room.anchorId != me.id) {
                    return BackendServer.error(NOT_ANCHOR, "Only the anchor can do this", "not_anchor");
                }
                Long user = sitter(room, p.get("seat_id"));
                if (user == null) {
                    return BackendServer.error(NO_SEAT, "Nobody sits there", "param_error");
                }
                leave(room, user, REMOVED);
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "room/seat/quit": {
                if (!room.onSeat.containsKey(me.id)) {
                    return BackendServer.error(NO_SEAT, "You are not on a seat", "param_error");
                }
                leave(room, me.id, LEFT);
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "room/seat/op/mute":
            case "room/seat/op/camera": {
                // The anchor, or the guest on the seat, sets the seat's mic or camera (1 on, 2 off).
                Long user = sitter(room, p.get("seat_id"));
                if (user == null) {
                    return BackendServer.error(NO_SEAT, "Nobody sits there", "param_error");
                }
                if (room.anchorId != me.id && user != me.id) {
                    return BackendServer.error(NOT_ANCHOR, "Only the anchor can do this", "not_anchor");
                }
                int status = Integer.parseInt(p.getOrDefault("status", "1"));
                boolean mic = endpoint.endsWith("mute");
                devices.computeIfAbsent(user, k -> new int[]{ON, ON})[mic ? 0 : 1] = status;
                JsonObject o = notice(room);
                o.addProperty("user_id", user);
                o.addProperty("seat_id", room.onSeat.get(user));
                o.addProperty("seat_index", room.onSeat.get(user));
                o.addProperty("mic_enabled", mic ? status : 0);
                o.addProperty("camera_enabled", mic ? 0 : status);
                ImNotice.toRoom("seat_permission_notify", o, room);
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "room/seat/heart":
                if (!room.onSeat.containsKey(me.id)) {
                    return BackendServer.error(NO_SEAT, "You are not on a seat", "param_error");
                }
                heartbeats.put(me.id, System.currentTimeMillis());
                return BackendServer.ok(JsonNull.INSTANCE);
            case "room/seat/change/mode": {
                if (room.anchorId != me.id) {
                    return BackendServer.error(NOT_ANCHOR, "Only the anchor can do this", "not_anchor");
                }
                int mode = Integer.parseInt(p.getOrDefault("seat_room_mode", String.valueOf(MODE_APPLY)));
                modes.put(room.liveId, mode);
                JsonObject o = notice(room);
                o.addProperty("room_mode", mode);
                ImNotice.toRoom("seat_mode_notify", o, room);
                if (mode == MODE_FREE) {
                    room.applicants.clear();
                }
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            default:
                return null;
        }
    }

    /**
     * apply_type 2: the anchor accepts (status 1) or refuses an application of user_id; apply_type
     * 1: the viewer me answers the anchor's invitation. The one taken on a seat gets its RTC token.
     */
    private JsonObject handle(RoomTable.Room room, Map<String, String> p, BackendServer.Account me) {
        boolean accept = "1".equals(p.get("status"));
        if (!"1".equals(p.get("apply_type"))) {
            if (room.anchorId != me.id) {
                return BackendServer.error(NOT_ANCHOR, "Only the anchor can do this", "not_anchor");
            }
            long user = Long.parseLong(p.getOrDefault("user_id", "0"));
            if (!room.applicants.remove(user)) {
                return BackendServer.error(NOT_ANCHOR, "No such application", "apply_not_found");
            }
            if (accept && !seat(room, user)) {
                room.applicants.add(user);
                return BackendServer.error(NO_SEAT, "No seat is free", "none_left");
            }
            JsonObject o = notice(room);
            o.addProperty("operator_user_id", me.id);
            o.addProperty("status", accept ? 1 : 2);
            o.addProperty("type", 2);
            o.addProperty("seat_apply_num", room.applicants.size());
            o.addProperty("seat_id", accept ? room.onSeat.get(user) : 0);
            o.addProperty("seat_index", accept ? room.onSeat.get(user) : 0);
            o.addProperty("rtc_token", accept ? rtcToken(room, user) : "");
            ImNotice.toUser("seat_apply_handle_notify", o, me.id, user);
            applyCount(room);
            return BackendServer.ok(handleResult(room, user));
        }
        LinkedHashSet<Long> asked = invited.get(room.liveId);
        if (asked == null || !asked.remove(me.id)) {
            return BackendServer.error(NOT_ANCHOR, "No such invitation", "invite_not_found");
        }
        if (accept && !seat(room, me.id)) {
            return BackendServer.error(NO_SEAT, "No seat is free", "none_left");
        }
        return BackendServer.ok(accept ? handleResult(room, me.id) : JsonNull.INSTANCE);
    }

    /** Takes a user onto the first free seat and tells the room; false when both are taken. */
    private boolean seat(RoomTable.Room room, long user) {
        for (int index = 1; index <= SEATS; index++) {
            if (!room.onSeat.containsValue(index)) {
                room.applicants.remove(user);
                room.onSeat.put(user, index);
                devices.put(user, new int[]{ON, ON});
                heartbeats.put(user, System.currentTimeMillis());
                status(room, user, index, SEATED);
                return true;
            }
        }
        return false;
    }

    /** A guest leaves the seat (removed, or left) and the room hears it. */
    private void leave(RoomTable.Room room, long user, int type) {
        Integer index = room.onSeat.remove(user);
        devices.remove(user);
        heartbeats.remove(user);
        status(room, user, index, type);
    }

    private void status(RoomTable.Room room, long user, int index, int type) {
        BackendServer.Account a = server.account(user);
        JsonObject o = notice(room);
        o.addProperty("seat_id", index);
        o.addProperty("seat_index", index);
        o.addProperty("type", type);
        o.addProperty("user_id", user);
        o.addProperty("user_name", a == null ? "" : a.name);
        o.addProperty("avatar", a == null ? "" : a.avatar);
        o.addProperty("stream_url", rooms.streamUrl(room) + "/seat/" + index);
        ImNotice.toRoom("seat_status_notify", o, room);
    }

    /** Tells the room's anchor how many applications wait. */
    private void applyCount(RoomTable.Room room) {
        JsonObject o = notice(room);
        o.addProperty("seat_apply_num", room.applicants.size());
        o.addProperty("type", 2);
        ImNotice.fromSystem("seat_apply_notify", o, room.anchorId);
    }

    private static JsonObject notice(RoomTable.Room room) {
        JsonObject o = new JsonObject();
        o.addProperty("live_id", room.liveId);
        o.addProperty("time_stamp", System.currentTimeMillis());
        return o;
    }

    /** The user on the seat of that id, or null. */
    private static Long sitter(RoomTable.Room room, String seatId) {
        for (Map.Entry<Long, Integer> e : room.onSeat.entrySet()) {
            if (String.valueOf(e.getValue()).equals(seatId)) {
                return e.getKey();
            }
        }
        return null;
    }

    private JsonObject seatUser(long user, int seat) {
        BackendServer.Account a = server.account(user);
        JsonObject u = a == null ? new JsonObject() : BackendServer.user(a);
        u.addProperty("seat_id", seat);
        u.addProperty("seat_index", seat);
        u.addProperty("mic_enabled", devices.getOrDefault(user, new int[]{ON, ON})[0]);
        return u;
    }

    private static JsonObject seatList(JsonArray list, int offset, int total) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("offset", offset);
        o.addProperty("total", total);
        return o;
    }

    private static String rtcToken(RoomTable.Room room, long user) {
        return "rtc_" + room.liveId + "_" + user;
    }

    private static JsonElement handleResult(RoomTable.Room room, long user) {
        JsonObject o = new JsonObject();
        Integer seat = room.onSeat.get(user);
        o.addProperty("seat_id", seat == null ? 0 : seat);
        o.addProperty("seat_index", seat == null ? 0 : seat);
        if (seat != null) {
            o.addProperty("rtc_token", rtcToken(room, user));
        }
        o.addProperty("end_time", 0);
        o.addProperty("punish_type", 0);
        o.addProperty("punish_reason", 0);
        return o;
    }
}

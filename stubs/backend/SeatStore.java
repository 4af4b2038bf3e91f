package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Video-chat seats of the backend stand-in (area 8: guests on mic): which rooms have seats open,
 * who has applied for a seat and who sits on one, kept on the rooms of the shared
 * {@link RoomTable} (LiveRoomStore sends seat_on_off in a room's info). Answers the room/seat/*
 * calls from the request and the table, in the app's envelope. Hooked into
 * {@link BackendServer#answer} by one line.
 */
public final class SeatStore {
    public static final int NOT_ANCHOR = 2101;

    private final RoomTable rooms;

    SeatStore(RoomTable rooms) {
        this.rooms = rooms;
    }

    /** Answers a seat call of the signed-in user me, or null when the endpoint is not a seat call. */
    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        String liveId = p.getOrDefault("live_id", p.getOrDefault("room_id", ""));
        RoomTable.Room room = rooms.room(liveId);
        switch (endpoint) {
            case "room/seat/apply/sub": {
                if (room == null) {
                    return BackendServer.error(LiveRoomStore.NOT_IN_ROOM, "The live has ended", "live_end");
                }
                if ("2".equals(p.get("sub_type"))) {
                    room.applicants.remove(me.id);
                } else {
                    room.applicants.add(me.id);
                }
                return BackendServer.ok(handleResult(room, me.id));
            }
            case "room/seat/apply/cancel":
                if (room != null) {
                    room.applicants.remove(me.id);
                }
                return BackendServer.ok(JsonNull.INSTANCE);
            case "room/seat/apply/handle": {
                if (room == null || room.anchorId != me.id) {
                    return BackendServer.error(NOT_ANCHOR, "Only the anchor can do this", "not_anchor");
                }
                long user = Long.parseLong(p.getOrDefault("user_id", "0"));
                if (!room.applicants.remove(user)) {
                    return BackendServer.error(NOT_ANCHOR, "No such application", "apply_not_found");
                }
                if ("1".equals(p.get("status"))) {
                    room.onSeat.put(user, room.onSeat.size() + 1);
                }
                return BackendServer.ok(handleResult(room, user));
            }
            default:
                return null;
        }
    }

    private static JsonElement handleResult(RoomTable.Room room, long user) {
        JsonObject o = new JsonObject();
        Integer seat = room.onSeat.get(user);
        o.addProperty("seat_id", seat == null ? 0 : seat);
        o.addProperty("seat_index", seat == null ? 0 : seat);
        o.addProperty("end_time", 0);
        o.addProperty("punish_type", 0);
        o.addProperty("punish_reason", 0);
        return o;
    }
}

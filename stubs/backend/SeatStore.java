package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Video-chat seats of the backend stand-in (area 8: guests on mic): which rooms have seats open,
 * who has applied for a seat and who sits on one. Answers the room/seat/* calls from the request
 * and this store, in the app's envelope, and adds seat_on_off to a room's info. Hooked into
 * {@link BackendServer#answer} by one line.
 */
public final class SeatStore {
    public static final int NOT_ANCHOR = 2101;

    private final BackendServer server;
    private final Map<String, Seats> seats = new LinkedHashMap<>();

    /** The seats of one room: open or not, the applicants and the guests on seat (user id to seat). */
    public static final class Seats {
        public boolean open;
        public final LinkedHashSet<Long> applicants = new LinkedHashSet<>();
        public final LinkedHashMap<Long, Integer> onSeat = new LinkedHashMap<>();
    }

    SeatStore(BackendServer server) {
        this.server = server;
    }

    /** The seats of a room (created closed). */
    public synchronized Seats of(String liveId) {
        return seats.computeIfAbsent(liveId, k -> new Seats());
    }

    /** Opens (or closes) the video-chat seats of a room, as the anchor's seat switch would. */
    public synchronized void setOpen(String liveId, boolean open) {
        of(liveId).open = open;
    }

    /** Answers a seat call of the signed-in user me, or null when the endpoint is not a seat call. */
    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        String liveId = p.getOrDefault("live_id", p.getOrDefault("room_id", ""));
        LiveRoomStore.Room room = server.rooms.room(liveId);
        switch (endpoint) {
            case "room/live/userGetRoomInfo": {
                JsonObject info = server.rooms.answer(endpoint, p, me);
                if (info != null && info.get("data") != null && info.get("data").isJsonObject()) {
                    info.getAsJsonObject("data").addProperty("seat_on_off", of(liveId).open);
                }
                return info;
            }
            case "room/seat/apply/sub": {
                if (room == null) {
                    return BackendServer.error(LiveRoomStore.NOT_IN_ROOM, "The live has ended", "live_end");
                }
                Seats s = of(liveId);
                if ("2".equals(p.get("sub_type"))) {
                    s.applicants.remove(me.id);
                } else {
                    s.applicants.add(me.id);
                }
                return BackendServer.ok(handleResult(s, me.id));
            }
            case "room/seat/apply/cancel":
                of(liveId).applicants.remove(me.id);
                return BackendServer.ok(JsonNull.INSTANCE);
            case "room/seat/apply/handle": {
                if (room == null || room.anchorId != me.id) {
                    return BackendServer.error(NOT_ANCHOR, "Only the anchor can do this", "not_anchor");
                }
                Seats s = of(liveId);
                long user = Long.parseLong(p.getOrDefault("user_id", "0"));
                if (!s.applicants.remove(user)) {
                    return BackendServer.error(NOT_ANCHOR, "No such application", "apply_not_found");
                }
                if ("1".equals(p.get("status"))) {
                    s.onSeat.put(user, s.onSeat.size() + 1);
                }
                return BackendServer.ok(handleResult(s, user));
            }
            default:
                return null;
        }
    }

    private static JsonElement handleResult(Seats s, long user) {
        JsonObject o = new JsonObject();
        Integer seat = s.onSeat.get(user);
        o.addProperty("seat_id", seat == null ? 0 : seat);
        o.addProperty("seat_index", seat == null ? 0 : seat);
        o.addProperty("end_time", 0);
        o.addProperty("punish_type", 0);
        o.addProperty("punish_reason", 0);
        return o;
    }
}

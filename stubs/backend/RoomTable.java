package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the one table of live rooms that the
 * room stores share. HomeStore lists its rooms, LiveRoomStore answers room info, entering,
 * leaving and the moderation lists from them, GoLiveStore opens and closes them, SeatStore keeps
 * their seats. One id sequence; one record per room with its anchor, members, seats, muted and
 * kicked users. A test seeds a room with {@link #open}; each room carries a stream address on the
 * stand-in itself, which the player stand-in opens.
 */
public final class RoomTable {
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Supplier<String> baseUrl;
    private long nextLiveId = 70001;

    /** One live room: its anchor, its settings and the people in it. */
    public static final class Room {
        public final String liveId;
        public final BackendServer.Account anchor;
        public final long anchorId;
        /** The IM group (live chat) of the room, which anchor and viewers join. */
        public final String channelId;
        public String name;
        public String cover = "";
        public String country = "US";
        /** The heat the Home feed sorts by, besides the members in the room. */
        public long hotValue;
        public boolean live = true;
        public String closeReason;
        /** A private room's entry price in coins (0: a public room) and who has paid it. */
        public int privatePrice;
        public final LinkedHashSet<Long> payers = new LinkedHashSet<>();
        public final LinkedHashSet<Long> members = new LinkedHashSet<>();
        /** Everyone who entered the room while it was on air. */
        public final LinkedHashSet<Long> viewers = new LinkedHashSet<>();
        /** When the room went on air and ended (0: on air), in milliseconds. */
        public final long startedAt = System.currentTimeMillis();
        public long endedAt;
        public final LinkedHashSet<Long> muted = new LinkedHashSet<>();
        public final LinkedHashSet<Long> kicked = new LinkedHashSet<>();
        public final LinkedHashSet<Long> admins = new LinkedHashSet<>();
        /** Video-chat seats: open or not, who applied, who sits on which seat. */
        public boolean seatsOpen;
        public final LinkedHashSet<Long> applicants = new LinkedHashSet<>();
        public final LinkedHashMap<Long, Integer> onSeat = new LinkedHashMap<>();

        Room(String liveId, BackendServer.Account anchor, String name) {
            this.liveId = liveId;
            this.anchor = anchor;
            this.anchorId = anchor.id;
            this.channelId = liveId;
            this.name = name;
        }

        /** The heat shown for the room: its hot value and the members in it. */
        public long hot() {
            return hotValue + members.size();
        }
    }

    RoomTable(Supplier<String> baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Opens a live room for an anchor (the anchor's room still on air, if any, ends). */
    public synchronized Room open(BackendServer.Account anchor, String name) {
        Room old = liveOf(anchor.id);
        if (old != null) {
            old.live = false;
            old.endedAt = System.currentTimeMillis();
        }
        Room room = new Room(String.valueOf(nextLiveId++), anchor, name);
        rooms.put(room.liveId, room);
        return room;
    }

    /** The room of a live id, or null. */
    public synchronized Room room(String liveId) {
        return liveId == null ? null : rooms.get(liveId);
    }

    /** The live room of an anchor that is on air, or null. */
    public synchronized Room liveOf(long anchorId) {
        for (Room room : rooms.values()) {
            if (room.anchorId == anchorId && room.live) {
                return room;
            }
        }
        return null;
    }

    /** Adds to a user's JSON whether the user is on air (is_live) and in which live (live_id, "" for none). */
    public void putLive(JsonObject user, long userId) {
        Room live = liveOf(userId);
        user.addProperty("is_live", live != null);
        user.addProperty("live_id", live == null ? "" : live.liveId);
    }

    /** Every room, in the order opened. */
    public synchronized List<Room> all() {
        return new ArrayList<>(rooms.values());
    }

    /** Empties the table (the id sequence goes on). */
    public synchronized void clear() {
        rooms.clear();
    }

    /** The room's stream address, on the stand-in itself. */
    String streamUrl(Room room) {
        return baseUrl.get() + "stream/" + room.liveId;
    }
}

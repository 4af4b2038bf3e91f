package live.room.state;

/** Where the app stands with live rooms: Idle when it is in none. */
public enum RoomState {
    Idle
}

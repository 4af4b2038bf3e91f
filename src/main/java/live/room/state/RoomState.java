package live.room.state;

/** Where the app stands with live rooms: Idle when it is in none, Live while in one. */
public enum RoomState {
    Idle,
    Live
}

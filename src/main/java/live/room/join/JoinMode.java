package live.room.join;

/**
 * How a live room was joined: NORMAL is an ordinary entry as an audience member, TIME_OUT a join
 * that got no answer in time (the room then shows a network error).
 */
public enum JoinMode {
    NORMAL,
    TIME_OUT
}

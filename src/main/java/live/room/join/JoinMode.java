package live.room.join;

/** How a live room was joined: NORMAL is an ordinary entry as an audience member. */
public enum JoinMode {
    NORMAL
}

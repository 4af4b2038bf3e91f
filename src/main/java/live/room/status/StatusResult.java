package live.room.status;

/**
 * How a room's stream operation stands, as handed to a StatusCallback with a message: done,
 * failed (creating the room failed, "error:" plus the result), or still connecting. Listeners
 * switch on the ordinal: 0 success, 1 failure, 2 connecting.
 */
public enum StatusResult {
    SUCCESS,
    FAILURE,
    CONNECTING
}

package live.room.status;

/**
 * How a room's stream operation stands, as handed to a StatusCallback with a message: still
 * connecting, done, or failed (creating the room failed, "error:" plus the result).
 */
public enum StatusResult {
    CONNECTING,
    SUCCESS,
    FAILURE
}

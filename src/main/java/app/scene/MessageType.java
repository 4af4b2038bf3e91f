/*
 * Message kinds with numeric values 0 to 4; each value equals the constant's ordinal.
 */
package app.scene;

public enum MessageType {
    IM_CHAT(0),
    LIVE_ROOM_CHAT(1),
    DYNAMIC(2),
    DYNAMIC_COMMENT(3),
    DYNAMIC_COMMENT_REPLY(4);

    public final int value;

    MessageType(int value) {
        this.value = value;
    }
}

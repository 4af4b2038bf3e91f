/*
 * Exit reasons with string values. Most values are the lowercase name, but TIME_OUT carries
 * "timeout" with no underscore.
 */
package app.scene;

public enum RoomExitReason {
    NORMAL("normal"),
    KICK("kick"),
    BLOCK("block"),
    TIME_OUT("timeout"),
    SWITCH_LIVE("switch_live"),
    HOST_BANNED("host_banned"),
    OTHER("other");

    public final String value;

    RoomExitReason(String str) {
        this.value = str;
    }
}

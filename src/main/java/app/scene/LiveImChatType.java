/*
 * Chat kinds, each carrying its constant name in lower case as its string value.
 */
package app.scene;

public enum LiveImChatType {
    LIVE("live"),
    IM_CHAT("im_chat"),
    LIVE_IM_CHAT("live_im_chat");

    public final String value;

    LiveImChatType(String str) {
        this.value = str;
    }
}

/*
 * Entrance sources. Each carries a string value equal to its constant name in lower case; for
 * example, PUSH carries "push" and HOME_PAGE carries "home_page".
 */
package app.scene;

public enum EntranceSource {
    HOME_PAGE("home_page"),
    FRIEND_SHARING("friend_sharing"),
    BANNER("banner"),
    PUSH("push"),
    PERSONAL_STATE("personal_state"),
    IM_DETAILS_PERSONAL_STATUS("im_details_personal_status"),
    OFF_RECOMMENDATION("off_recommendation"),
    FLOAT_WINDOW("float_window"),
    USER_TASK("user_task"),
    CONVERSATION_LIST("conversation_list");

    public final String value;

    EntranceSource(String value) {
        this.value = value;
    }
}

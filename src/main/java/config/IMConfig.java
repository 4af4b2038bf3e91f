package config;

import android.content.Context;

/**
 * Settings of the IM message service, set once when the app starts IM: the context that message
 * contents use to build their push text, and the title and image of the offline push that goes
 * with each sent message.
 */
public final class IMConfig {
    /** Must be set before a message with content is sent (MessageServiceImpl.sendMessage). */
    public static Context context;
    public static String pushTitle = "";
    public static String fcmImage = "";

    private IMConfig() {
    }
}

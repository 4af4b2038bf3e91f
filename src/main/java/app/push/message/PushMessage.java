/*
 * Base type for push messages. Subclasses override the content and delivery hooks, whose defaults
 * give no text, an empty push body and no background or online delivery. The type and cloud extras
 * are transient, so Java serialization skips them; they start as an empty string and an empty map.
 */
package app.push.message;

import android.content.Context;

import java.util.Map;
import kotlin.collections.MapsKt;

public abstract class PushMessage {
    private transient String messageType = "";
    private transient Map<String, ? extends Object> cloudExtra = MapsKt.emptyMap();

    public final Map<String, Object> getCloudExtra() {
        return (Map<String, Object>) this.cloudExtra;
    }

    public final String getMessageType() {
        return this.messageType;
    }

    public boolean onlineMessage() {
        return false;
    }

    public CharSequence pushContent(Context context) {
        return "";
    }

    public final void setCloudExtra(Map<String, ? extends Object> map) {
        this.cloudExtra = map;
    }

    public final void setMessageType(String str) {
        this.messageType = str;
    }

    public boolean shouldPushWhenAppBackground() {
        return false;
    }

    public CharSequence textContent() {
        return null;
    }
}

package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Send state of an IM message. value is the IM service's status code. The order is the one
 * MessageAdapter.bindSendStatus reads: ordinal 0 sending, 1 failed.
 */
public enum MessageStatus {
    SENDING(1),
    FAILED(3),
    SENT(2),
    DESTROYED(4),
    CANCELED(6);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int value;

    MessageStatus(int value) {
        this.value = value;
    }
}

package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Send state of an IM message. value is the IM service's status code. */
public enum MessageStatus {
    SENDING(1),
    SENT(2),
    FAILED(3),
    DESTROYED(4),
    CANCELED(6);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int value;

    MessageStatus(int value) {
        this.value = value;
    }
}

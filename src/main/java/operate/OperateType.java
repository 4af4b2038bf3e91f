package operate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What a room operation notice reports; value is the operate_type code of the message. The order
 * matters: RoomOperateMsg picks its text by ordinal (0 mic entry, 1 and 2 the mute pair, 3 and 4
 * the admin pair).
 */
public enum OperateType {
    ENTER_MIC(0),
    MUTE(1),
    UNMUTE(2),
    SET_ADMIN(3),
    REMOVE_ADMIN(4);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int value;

    OperateType(int value) {
        this.value = value;
    }
}

package app.live.room2;

import com.cb.httpworker.bean.UserInRoomStatus;

/** Branch numbers of the room-entry status switch, indexed by status ordinal (1 for the first case). */
public final class EventParcel {
    public static final int[] $SwitchMap$com$cb$httpworker$bean$UserInRoomStatus;

    static {
        int[] map = new int[UserInRoomStatus.values().length];
        map[UserInRoomStatus.NORMAL.ordinal()] = 1;
        map[UserInRoomStatus.NOT_LIVE.ordinal()] = 2;
        map[UserInRoomStatus.KICKED_OUT.ordinal()] = 3;
        map[UserInRoomStatus.BLOCK.ordinal()] = 4;
        $SwitchMap$com$cb$httpworker$bean$UserInRoomStatus = map;
    }

    private EventParcel() {
    }
}

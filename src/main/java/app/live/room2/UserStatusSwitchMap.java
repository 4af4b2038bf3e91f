/*
 * Builds, once at class load, a table from UserInRoomStatus ordinals to the case numbers 1 to 4,
 * so a switch can branch on an int.
 */
package app.live.room2;

import com.cb.httpworker.bean.UserInRoomStatus;

public abstract class UserStatusSwitchMap {
    // Maps each UserInRoomStatus constant to its switch case number.
    public static final int[] $SwitchMap$com$cb$httpworker$bean$UserInRoomStatus;

    static {
        // The table is sized by values().length, so any constant not listed keeps 0. Each catch
        // lets the table still build if one constant is missing at run time.
        int[] map = new int[UserInRoomStatus.values().length];
        try {
            map[UserInRoomStatus.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[UserInRoomStatus.NOT_LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[UserInRoomStatus.KICKED_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[UserInRoomStatus.BLOCK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$cb$httpworker$bean$UserInRoomStatus = map;
    }
}

/*
 * Encodes a user's restriction state in a live room as codes 0 to 3, from NORMAL to BLOCK;
 * UserInRoomStatusAdapter reads and writes these codes and maps an unknown code to NORMAL.
 */
package com.cb.httpworker.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserInRoomStatus {
    // "被限制操作状态，0：正常，1：不在直播间中，2：被踢出直播间，3：被封杀（被拉黑）
    NORMAL(0), NOT_LIVE(1), KICKED_OUT(2), BLOCK(3);

    private static final EnumEntries<UserInRoomStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int status;

    public final int getStatus() {
        return this.status;
    }

    UserInRoomStatus(int value) {
        this.status = value;
    }

    public static EnumEntries<UserInRoomStatus> getEntries() {
        return ENTRIES;
    }
}

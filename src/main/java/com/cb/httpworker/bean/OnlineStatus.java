/*
 * Pairs the two online states with integer codes, 1 for Online and 0 for Offline, and
 * OnlineTypeAdapter converts between these codes and the constants through getEntries.
 */
package com.cb.httpworker.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnlineStatus {
    Online(1), Offline(0);

    private static final EnumEntries<OnlineStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int status;

    public final int getStatus() {
        return this.status;
    }

    OnlineStatus(int value) {
        this.status = value;
    }

    public static EnumEntries<OnlineStatus> getEntries() {
        return ENTRIES;
    }
}

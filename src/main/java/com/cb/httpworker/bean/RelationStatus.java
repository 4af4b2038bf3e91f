/*
 * Encodes the follow relation between two users as codes 0 to 3, with EACH_FOLLOW at 3;
 * RelationStatusAdapter maps codes both ways and reads an unknown code as STRANGER.
 */
package com.cb.httpworker.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RelationStatus {
    STRANGER(0), FOLLOW(1), BE_FOLLOW(2), EACH_FOLLOW(3);

    private static final EnumEntries<RelationStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int status;

    public final int getStatus() {
        return this.status;
    }

    RelationStatus(int value) {
        this.status = value;
    }

    public static EnumEntries<RelationStatus> getEntries() {
        return ENTRIES;
    }
}

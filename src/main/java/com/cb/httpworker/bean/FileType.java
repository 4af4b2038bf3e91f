/*
 * Maps each media kind to a fixed integer code, starting at 1 for IMAGE, and getEntries exposes
 * the constants in declaration order for lookups by code.
 */
package com.cb.httpworker.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FileType {
    IMAGE(1), VIDEO(2), AUDIO(3), OTHER(4);

    private static final EnumEntries<FileType> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int type;

    public final int getType() {
        return this.type;
    }

    FileType(int value) {
        this.type = value;
    }

    public static EnumEntries<FileType> getEntries() {
        return ENTRIES;
    }
}

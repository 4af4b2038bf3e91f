/*
 * Enumerates gift categories, each carrying a fixed integer code that is written to and read from
 * JSON; the codes are 1, 2, 4 and 6 rather than consecutive ordinals.
 */
package com.cb.httpworker.response.product;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GiftCategory {
    HOT_GIFT(1),
    LUCKY_GIFT(2),
    LUXURY_GIFT(4),
    LEVEL_GIFT(6);

    private static final EnumEntries ENTRIES;

    private final int value;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    GiftCategory(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

}

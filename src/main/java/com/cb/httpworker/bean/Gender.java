/*
 * Pairs each gender with an integer code, where UNSET is 0, and GenderTypeAdapter walks getEntries
 * to turn a code back into a constant.
 */
package com.cb.httpworker.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gender {
    MALE(1), FEMALE(2), UNSET(0);

    private static final EnumEntries<Gender> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int gender;

    public final int getGender() {
        return this.gender;
    }

    Gender(int value) {
        this.gender = value;
    }

    public static EnumEntries<Gender> getEntries() {
        return ENTRIES;
    }
}

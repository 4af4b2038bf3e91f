/*
 * Lists redirect targets, each with an integer code equal to its position in declaration order,
 * from NOT_REDIRECT at 0 to RANK_PAGE at 11. RedirectTypeAdapter reads a code by scanning
 * getEntries and falls back to NOT_REDIRECT when nothing matches.
 */
package com.cb.httpworker.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RedirectType {
    NOT_REDIRECT(0),
    CHARGE_PAGE(1),
    RANDOM_GO_LIVE_ROOM(2),
    SIGN_IN_DIALOG(3),
    FIRST_CHARGE_DIALOG(4),
    POST_DYNAMIC_PAGE(5),
    CONVERSATION_LIST(6),
    HOT_DYNAMIC_PAGE(7),
    WEB(8),
    HOME_LIVE_PAGE(9),
    ANCHOR_HOST_DATA(10),
    RANK_PAGE(11);

    private static final EnumEntries<RedirectType> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    public final int getValue() {
        return this.value;
    }

    RedirectType(int value) {
        this.value = value;
    }

    public static EnumEntries<RedirectType> getEntries() {
        return ENTRIES;
    }
}

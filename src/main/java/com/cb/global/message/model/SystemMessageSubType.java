/*
 * Enumerates system message subtypes, each bound to a fixed int code that SystemMessageTypeAdapter
 * writes to and reads from JSON.
 */
package com.cb.global.message.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SystemMessageSubType {

    // 默认(用于适配没有维护完整的消息类型)
    DEFAULT(0),
    // 升级提示: 等级提升
    LEVEL_UP(10),
    // 充值消息: 充值成功
    RECHARGE_COINS(11),
    // 赠送钻石消息: 赠送礼物
    SEND_GIFT(12),
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * 获得 Enum 实体集合
     */
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Wire code, distinct from the ordinal: DEFAULT is 0, LEVEL_UP is 10, and codes 1 to 9 have no
     * constant.
     */
    private final int value;

    SystemMessageSubType(int type) {
        this.value = type;
    }

    public final int getValue() {
        return value;
    }


}

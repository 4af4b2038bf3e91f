/*
 * Names the two third-party login platforms and carries a lowercase platform string for each, such
 * as "google" for GP; getEntries lists both constants in declaration order.
 */
package com.cb.httpworker.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginThirdPlatform {
    GP("google"), FB("facebook");

    private static final EnumEntries<LoginThirdPlatform> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String platform;

    public final String getPlatform() {
        return this.platform;
    }

    LoginThirdPlatform(String value) {
        this.platform = value;
    }

    public static EnumEntries<LoginThirdPlatform> getEntries() {
        return ENTRIES;
    }
}

/*
 * Gives the two client login roles codes 1 and 2; UserRoleTypeAdapter writes a role as its code
 * and reads any code other than 2 as User.
 */
package com.cb.httpworker.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserRole {
    //客户端登录用户的角色ID 1=自然客户  2=认证客户
    User(1), Authenticate_User(2);

    private static final EnumEntries<UserRole> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int role;

    public final int getRole() {
        return this.role;
    }

    UserRole(int value) {
        this.role = value;
    }

    public static EnumEntries<UserRole> getEntries() {
        return ENTRIES;
    }
}

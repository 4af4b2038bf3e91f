/*
 * Holds a user profile decoded from JSON by Gson, with @SerializedName alternates so several
 * server field names fill the same field. Field initializers and the instance block give defaults
 * for anything the payload omits: empty name and avatar, age 18, Offline, MALE, and both block
 * codes at 2. The block codes are ints that getters and setters expose as booleans, and
 * getUserName picks between the stored name and a name resolved from nameKey. Identity rests on
 * uid alone, shared by equals and hashCode.
 */
package com.cb.httpworker.response;

import com.google.gson.annotations.SerializedName;

import com.cb.httpworker.bean.Gender;
import com.cb.httpworker.bean.OnlineStatus;

import app.live.jojo.KickOutState;
import app.network.ApiRequestExecutor;

public class User {
    /**
     * A payload that names the id "uid", "user_id" or "blocked_user_id" fills this field, and the
     * name field below accepts its three spellings the same way.
     */
    @SerializedName(value = "uid", alternate = { "user_id", "blocked_user_id" }) private long uid;
    @SerializedName(value = "name", alternate = { "user_name", "username" }) private String name = "";
    private String avatar = "";
    private int age = 18;
    private com.cb.httpworker.bean.OnlineStatus online = OnlineStatus.Offline;
    private com.cb.httpworker.bean.Gender gender = Gender.MALE;
    @SerializedName("name_key") private String nameKey;

    @SerializedName("anchor_level") private int anchorLevel;

    @SerializedName("user_level") private int userLevel;
    @SerializedName("avatar_frame") private String avatarFrame;

    @SerializedName(value = "is_live", alternate = { "is_living" }) private boolean isLive; //主播在线状态

    private String country;

    @SerializedName("is_show_icon") private boolean showIcon;

    /**
     * A block code reads as true only when it is exactly 1; 2 is the default, and any other value,
     * such as 0, also reads as false.
     */
    private int blocked_status;
    private int be_blocked_status;

    @SerializedName("is_super_admin") private boolean superAdmin;
    @SerializedName("is_show_admin_badge") private boolean isShowAdminBadge;
    @SerializedName("is_official") private boolean official;

    {
        // Runs as part of every constructor, so a fresh User and one decoded without these keys
        // both report not blocked either way.
        blocked_status = 2;
        be_blocked_status = 2;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String value) {
        this.avatar = value;
    }

    public final int getAge() {
        return this.age;
    }

    public final void setAge(int value) {
        this.age = value;
    }

    public final OnlineStatus getOnline() {
        return this.online;
    }

    public final void setOnline(OnlineStatus value) {
        this.online = value;
    }

    public final Gender getGender() {
        return this.gender;
    }

    public final void setGender(Gender value) {
        this.gender = value;
    }

    public final String getNameKey() {
        return this.nameKey;
    }

    public final int getAnchorLevel() {
        return this.anchorLevel;
    }

    public final int getUserLevel() {
        return this.userLevel;
    }

    public final String getAvatarFrame() {
        return this.avatarFrame;
    }

    public final void setAvatarFrame(String value) {
        this.avatarFrame = value;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    /**
     * Returns the same flag as isLive, so both accessors stay in step with setLive.
     */
    public boolean isLiving() {
        return this.isLive;
    }

    public final void setLive(boolean value) {
        this.isLive = value;
    }

    public final String getCountry() {
        return this.country;
    }

    public final void setCountry(String value) {
        this.country = value;
    }

    public final boolean getShowIcon() {
        return this.showIcon;
    }

    public final boolean getBlockByMe() {
        return this.blocked_status == 1;
    }

    public final void setBlockByMe(boolean value) {
        // Writes 2 for false rather than 0, matching the default set in the instance block.
        this.blocked_status = value ? 1 : 2;
    }

    public final boolean getBlockMe() {
        return this.be_blocked_status == 1;
    }

    public final void setBlockMe(boolean value) {
        this.be_blocked_status = value ? 1 : 2;
    }

    public final boolean getSuperAdmin() {
        return this.superAdmin;
    }

    public final boolean getOfficial() {
        return this.official;
    }

    /**
     * With a null or empty nameKey this returns name. Otherwise it returns what requestBlock resolves
     * nameKey to and ignores name.
     */
    public final String getUserName() {
        String s = "";
        if (this.nameKey == null || this.nameKey.length() == 0) {
            s = this.getName();
        } else {
            KickOutState state = ApiRequestExecutor.kickOutState;
            s = ApiRequestExecutor.requestBlock.invoke(this.nameKey);
        }

        return s;
    }

    /**
     * True only when the payload both marks the user as super admin and asks for the admin badge
     * to be shown.
     */
    public final boolean showSuperAdminBadge() {
        return this.isShowAdminBadge && this.superAdmin;
    }

    /**
     * Compares by reference against the enum constant, so a null online value set through
     * setOnline reads as not online.
     */
    public boolean isOnline() {
        return this.online == OnlineStatus.Online;
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long value) {
        this.uid = value;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false, while a subclass instance with
        // the same uid still counts as equal.
        if (!(o instanceof User)) {
            return false;
        }
        // Two users with the same uid are equal even if name, avatar or any other field differs.
        return getUid() == ((User) o).getUid();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit uid into 32 bits the way Long.hashCode does, e.g. uid 1 gives 1. Like
        // equals, it reads no other field.
        long uid = getUid();
        return (int) (uid ^ (uid >>> 32));
    }
}

/*
 * Push message model shared by four message types, filled by Gson from snake_case keys, two of
 * which also accept an alternate key. Apart from getters and setters, its only logic is
 * shouldShowOnScreen, which lets the show_on_screen flag apply to chest gift notices only.
 */
package com.sysaro.live.message.model;

import com.google.gson.annotations.SerializedName;

import com.cb.httpworker.response.live.ChestItemModel;

import app.push.message.PushMessage;

import messaging.MessageType;
import kotlin.jvm.internal.Intrinsics;

@MessageType(messageTypes = {"lucky_gift_notify", "large_gift_notify", "game_reward_global_notify", "chest_gift_notify"})
public final class RoomLuckyGiftNotifyMsg extends PushMessage {

    // Filled from either "gift_image" or "game_icon", so payloads using either key land in the
    // same field.
    @SerializedName(alternate = "game_icon", value = "gift_image")
    private String gift_image;
    // Fields without SerializedName map to keys of the same name. Counts and IDs are strings here,
    // so this class does no numeric parsing.
    private String gift_count;
    private String receiver_user_name;
    private String anchor_id;
    private String user_id;
    private String user_name;
    private String avatar;
    private String live_id;
    // total_price and systemTime are longs and stay 0 when their keys are absent.
    private long total_price;
    @SerializedName("system_time")
    private long systemTime;
    // Gson runs the implicit no-argument constructor, so a payload without show_on_screen leaves
    // this true.
    @SerializedName("show_on_screen")
    private boolean showOnScreen = true;
    // Filled from either "lucky_back_num" or "back_num".
    @SerializedName(alternate = "back_num", value = "lucky_back_num")
    private String lucky_back_num;
    @SerializedName("chest_info")
    private ChestItemModel chestInfo;

    public final String getAnchor_id() {
        return this.anchor_id;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final ChestItemModel getChestInfo() {
        return this.chestInfo;
    }

    public final String getGift_count() {
        return this.gift_count;
    }

    public final String getGift_image() {
        return this.gift_image;
    }

    public final String getLive_id() {
        return this.live_id;
    }

    public final String getLucky_back_num() {
        return this.lucky_back_num;
    }

    public final String getReceiver_user_name() {
        return this.receiver_user_name;
    }

    public final boolean getShowOnScreen() {
        return this.showOnScreen;
    }

    public final long getSystemTime() {
        return this.systemTime;
    }

    public final long getTotal_price() {
        return this.total_price;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final String getUser_name() {
        return this.user_name;
    }

    public final void setAnchor_id(String str) {
        this.anchor_id = str;
    }

    public final void setAvatar(String str) {
        this.avatar = str;
    }

    public final void setChestInfo(ChestItemModel chestItemModel) {
        this.chestInfo = chestItemModel;
    }

    public final void setGift_count(String str) {
        this.gift_count = str;
    }

    public final void setGift_image(String str) {
        this.gift_image = str;
    }

    public final void setLive_id(String str) {
        this.live_id = str;
    }

    public final void setLucky_back_num(String str) {
        this.lucky_back_num = str;
    }

    public final void setReceiver_user_name(String str) {
        this.receiver_user_name = str;
    }

    public final void setShowOnScreen(boolean z) {
        this.showOnScreen = z;
    }

    public final void setSystemTime(long j) {
        this.systemTime = j;
    }

    public final void setTotal_price(long j) {
        this.total_price = j;
    }

    public final void setUser_id(String str) {
        this.user_id = str;
    }

    public final void setUser_name(String str) {
        this.user_name = str;
    }

    // Only "chest_gift_notify" messages consult showOnScreen; the other three types always return
    // true. For example, a lucky_gift_notify with show_on_screen false still returns true.
    public final boolean shouldShowOnScreen() {
        if (Intrinsics.areEqual(getMessageType(), "chest_gift_notify")) {
            return this.showOnScreen;
        }
        return true;
    }
}

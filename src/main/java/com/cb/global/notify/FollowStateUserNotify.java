/*
 * Carries a follow-state change for one user, filled by Gson from JSON with the read flag under
 * the has_read key. Only that read flag can change after parsing, through setHasRead.
 */
package com.cb.global.notify;

import com.google.gson.annotations.SerializedName;

import app.push.message.PushMessage;

import messaging.MessageType;

/**
 * 关注状态消息
 */
@MessageType(messageType = "user_follow_msg")
public final class FollowStateUserNotify extends PushMessage {

    /**
     * 用户id
     */
    private Long uid;
    /**
     * 用户名
     */
    private String name;
    /**
     * 是否已关注
     */
    private boolean follow;
    /**
     * 是否已读
     */
    @SerializedName("has_read")
    private boolean hasRead;
    private long time;


    @Override
    public boolean onlineMessage() {
        return true;
    }



    /**
     * uid is a boxed Long, so it stays null when the JSON has no uid key.
     */
    public final Long getUid() {
        return uid;
    }

    public final String getName() {
        return name;
    }

    public final boolean getFollow() {
        return follow;
    }

    public final boolean getHasRead() {
        return hasRead;
    }

    public final void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public final long getTime() {
        return time;
    }
}

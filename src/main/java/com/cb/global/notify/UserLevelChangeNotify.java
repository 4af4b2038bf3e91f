/*
 * Carries a user's new level from the level key; the field initializer starts it at 1, not the int
 * default 0.
 */
package com.cb.global.notify;

import app.push.message.PushMessage;

import messaging.MessageType;

/**
 * 用户等级变化
 */
@MessageType(messageType = "user_level_change")
public final class UserLevelChangeNotify extends PushMessage {

    /**
     * 最新的等级
     */
    private int level = 1;


    public final int getLevel() {
        return level;
    }


}

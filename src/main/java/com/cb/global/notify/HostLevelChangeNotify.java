/*
 * Carries a host's new level from the level key; an absent key leaves it at 0.
 */
package com.cb.global.notify;

import app.push.message.PushMessage;

import messaging.MessageType;

/**
 * 主播等级变化
 */
@MessageType(messageType = "anchor_level_change")
public final class HostLevelChangeNotify extends PushMessage {

    /**
     * 最新的等级
     */
    private int level;



    public final int getLevel() {
        return level;
    }

}

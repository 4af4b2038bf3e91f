package com.cb.global.notify;

import app.push.message.PushMessage;

import messaging.MessageType;

/**
 * 动态未读通知
 */
@MessageType(messageType = "has_unread")
public final class DynamicNotifyUnReadNotify extends PushMessage {
}

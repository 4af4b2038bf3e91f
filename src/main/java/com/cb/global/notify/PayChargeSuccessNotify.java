/*
 * Reports a successful recharge with the new coin balance from the coin_balance key, kept as the
 * raw string with no numeric parsing.
 */
package com.cb.global.notify;

import com.google.gson.annotations.SerializedName;

import app.push.message.PushMessage;

import messaging.MessageType;

/**
 * 充值成功通知
 */
@MessageType(messageType = "recharge_success")
public final class PayChargeSuccessNotify extends PushMessage {
    /**
     * 代表 新的钻石余额
     */
    @SerializedName("coin_balance")
    private String coinBalance;


    public final String getCoinBalance() {
        return coinBalance;
    }
}

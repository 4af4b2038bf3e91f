/*
 * Push message bound to the type first_recharge_success that carries a single image string;
 * equality and hash look only at image, so state inherited from PushMessage does not affect them.
 */
package com.cb.global.message

import messaging.MessageType
import app.push.message.PushMessage

@MessageType(
    messageType = "first_recharge_success"
)
data class FirstRechargeSuccessMessage(
    val image: String
) : PushMessage() {
    override fun toString(): String {
        return "FirstRechargeSuccessMessage(" + "image=" + image + ")"
    }

    override fun hashCode(): Int {
        var _hash = 0
        _hash = 31 * _hash + image.hashCode()
        return _hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirstRechargeSuccessMessage) return false

        if (image != other.image) return false

        return true
    }

}

/*
 * Push message for a handled guild membership application that picks which of two notify keys to
 * show, depending on whether the logged-in user is the applicant. pushContent compares
 * apply_userid with the id from UserSession and passes the chosen key to
 * ViewHelper.resolveI18nString as both of its arguments. state and operator_userid take part only
 * in equality, hashing and toString.
 */
package com.cb.global.message

import session.UserSession

import android.content.Context
import chat.PushContentProvider
import messaging.MessageType
import app.push.message.PushMessage
import live.room.ui.ViewHelper

/**
 * 公会申请审批消息
 */
@MessageType(
    messageType = "guild_member_apply_handle_msg"
)
data class GuildMemberApplyHandleMessage(
    val type: Int = 1,
    val state: Int = 1,
    val apply_userid: String? = null, // 申请方id
    val operator_userid: String? = null, // 审批方id
    val apply_user_notify_key: String? = null, // 申请方消息模板key
    val operator_user_notify_key: String? = null, // 审批方消息模板key
) : PushMessage(), PushContentProvider {

    /**
     * For type 2 the choice is inverted: with current user 42 and apply_userid 42, type 1 shows
     * apply_user_notify_key while type 2 shows operator_user_notify_key; a null chosen key yields
     * an empty string.
     */
    override fun pushContent(context: Context): CharSequence {
        if (type == 2) {
            if (apply_userid != UserSession.getInstance().userIdString) {
                return apply_user_notify_key?.let { ViewHelper.resolveI18nString(it, it) } ?: ""
            }
            return operator_user_notify_key?.let { ViewHelper.resolveI18nString(it, it) } ?: ""
        }
        // Every type other than 2 lands here, including the default 1.
        if (apply_userid == UserSession.getInstance().userIdString) {
            return apply_user_notify_key?.let { ViewHelper.resolveI18nString(it, it) } ?: ""
        }
        return operator_user_notify_key?.let { ViewHelper.resolveI18nString(it, it) } ?: ""
    }

    override fun toString(): String {
        return "GuildMemberApplyHandleMessage(" + "type=" + type + ", state=" + state + ", apply_userid=" + apply_userid + ", operator_userid=" + operator_userid + ", apply_user_notify_key=" + apply_user_notify_key + ", operator_user_notify_key=" + operator_user_notify_key + ")"
    }

    override fun hashCode(): Int {
        var _hash = 0
        _hash = 31 * _hash + type
        _hash = 31 * _hash + state
        // Kotlin's nullable hashCode gives 0 for a null id or key, so absent fields still hash
        // without throwing.
        _hash = 31 * _hash + apply_userid.hashCode()
        _hash = 31 * _hash + operator_userid.hashCode()
        _hash = 31 * _hash + apply_user_notify_key.hashCode()
        _hash = 31 * _hash + operator_user_notify_key.hashCode()
        return _hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuildMemberApplyHandleMessage) return false

        if (type != other.type) return false
        if (state != other.state) return false
        if (apply_userid != other.apply_userid) return false
        if (operator_userid != other.operator_userid) return false
        if (apply_user_notify_key != other.apply_user_notify_key) return false
        if (operator_user_notify_key != other.operator_user_notify_key) return false
        return true
    }

}

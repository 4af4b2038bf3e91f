/*
 * Push message shared by three guild event types that also serves as a text-only banner item, with
 * Gson reading each field from either its primary or its alternate JSON key. pushContent switches
 * on the inherited messageType: a member termination formats the resolved template with guild name
 * and reason, and a join-to-owner message highlights the member name. Any other type formats the
 * template with an ID label, name and reason and highlights the ID label. Each highlight is a
 * UserNameSpan built with member_userid.
 */
package com.cb.global.message

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import chat.BannerItem
import chat.UserNameSpan
import com.cb.httpworker.response.list.BannerRedirect
import messaging.MessageType
import app.push.message.PushMessage
import com.google.gson.annotations.SerializedName
import live.room.ui.ViewHelper

@MessageType(
    messageTypes = [
        "sys_term_guild_member_msg",
        "sys_term_guild_owner_msg",
        "guild_member_join_owner_msg"
    ]
)
data class TerminationMessage(
    @SerializedName(value = "msg_key", alternate = ["text_key"]) val msg_key: String? = null,
    val reason_key: String? = null, // 退出原因key
    @SerializedName(value = "member_userid", alternate = ["user_id"]) val member_userid: String? = null,
    @SerializedName(value = "member_name", alternate = ["user_name"]) val member_name: String? = null,
    val guild_name: String? = null, // 公会名称
) : PushMessage(), BannerItem {
    /**
     * Banner item with no image or redirect; only pushContent supplies what it shows.
     */
    override fun getImageUrl(): String? {
        return null
    }

    override fun getRedirect(): BannerRedirect? {
        return null
    }

    override fun pushContent(context: Context): CharSequence {
        // Stays empty when msg_key is null, whatever the type.
        var ret: CharSequence = ""
        if ("sys_term_guild_member_msg" == messageType) {
            msg_key?.let { key ->
                ret = String.format(
                    ViewHelper.resolveI18nString(key, key),
                    guild_name,
                    reason_key?.let { ViewHelper.resolveI18nString(it, it) },
                )
            }
        } else if ("guild_member_join_owner_msg" == messageType) {
            msg_key?.let { key ->
                val content = ViewHelper.resolveI18nString(key, key)
                val sp = SpannableStringBuilder(content)
                // Example: template "Bob joined" with member_name Bob gives startIndex 0 and a
                // span over 0..3; with member_name null the search string is empty, indexOf
                // returns 0 and the span covers no characters.
                val startIndex = content.indexOf(member_name ?: "")
                if (startIndex >= 0) {
                    sp.setSpan(
                        UserNameSpan(context, member_userid ?: ""),
                        startIndex,
                        startIndex + (member_name?.length ?: 0),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                ret = sp
            }
        } else {
            // Must equal the ID label passed to String.format below, otherwise indexOf misses it
            // and no span is set; a null member_userid becomes the text ID:null.
            val uid = "ID:${member_userid}"
            msg_key?.let { key ->
                val content = String.format(
                    ViewHelper.resolveI18nString(key, key),
                    "ID:${member_userid}",
                    member_name,
                    reason_key?.let { ViewHelper.resolveI18nString(it, it) },
                )
                val sp = SpannableStringBuilder(content)
                // Example: formatted text "Removed ID:42 Bob" gives startIndex 8 and a span over
                // the five characters of ID:42.
                val startIndex = content.indexOf(uid)
                if (startIndex >= 0) {
                    sp.setSpan(
                        UserNameSpan(context, member_userid ?: ""),
                        startIndex,
                        startIndex + uid.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                ret = sp
            }
        }

        return ret
    }

    override fun toString(): String {
        return "TerminationMessage(" + "msg_key=" + msg_key + ", reason_key=" + reason_key + ", member_userid=" + member_userid + ", member_name=" + member_name + ", guild_name=" + guild_name + ")"
    }

    /**
     * Null fields hash as 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var _hash = 0
        _hash = 31 * _hash + msg_key.hashCode()
        _hash = 31 * _hash + reason_key.hashCode()
        _hash = 31 * _hash + member_userid.hashCode()
        _hash = 31 * _hash + member_name.hashCode()
        _hash = 31 * _hash + guild_name.hashCode()
        return _hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TerminationMessage) return false

        if (msg_key != other.msg_key) return false
        if (reason_key != other.reason_key) return false
        if (member_userid != other.member_userid) return false
        if (member_name != other.member_name) return false
        if (guild_name != other.guild_name) return false
        return true
    }

}

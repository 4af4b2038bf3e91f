/*
 * Push message of type user_ban that carries a ban's end time, punishment type and reason. It
 * exposes them through BanModel, and through BannerItem with no image or redirect. Its push text
 * fills the localized template named by msg_key with an end-time string and a localized reason.
 */
package com.cb.global.message

import android.content.Context
import app.push.message.PushMessage
import chat.BannerItem
import com.cb.httpworker.response.list.BannerRedirect
import com.cb.httpworker.response.user.BanModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import live.room.ui.ViewHelper
import messaging.MessageType

@MessageType(messageType = "user_ban")
data class UserBanMessage(
    @JvmField val end_time: Long,
    @JvmField val punish_type: Int,
    @JvmField val punish_reason: Int,
    val msg_key: String?

) : PushMessage(), BanModel, BannerItem {
    override fun getRedirect(): BannerRedirect? {
        return null
    }

    override fun getImageUrl(): String? {
        return null
    }

    override fun getEnd_time() = end_time
    override fun getPunish_type() = punish_type
    override fun getPunish_reason() = punish_reason
    /**
     * Reason key and ban state come from the default bodies in BanModel, reached through
     * DefaultImpls because this class does not override them itself.
     */
    override fun getReasonKey(): String = BanModel.DefaultImpls.getReasonKey(this)
    override fun isBan() = BanModel.DefaultImpls.isBan(this)

    override fun pushContent(context: Context): CharSequence {
        return msg_key?.let {
            // The template takes two arguments in order. The first is the end time, read as epoch
            // milliseconds and shown as yyyy-MM-dd HH:mm in the device locale; when end_time is 0
            // or negative it is the localized "permanent" instead. The second is the localized
            // reason. A null msg_key gives an empty string.
            String.format(
                ViewHelper.resolveI18nString(it, it),
                if (end_time <= 0) ViewHelper.resolveI18nString("permanent", "permanent")
                else SimpleDateFormat(
                    "yyyy-MM-dd HH:mm",
                    Locale.getDefault()
                ).format(Date(end_time)),
                ViewHelper.resolveI18nString(getReasonKey(), getReasonKey())
            )
        } ?: ""
    }

}

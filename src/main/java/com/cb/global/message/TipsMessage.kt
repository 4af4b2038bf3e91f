/*
 * Push message of type tip_msg. Its notification text is either sent literally or looked up from a
 * localization key.
 */
package com.cb.global.message

import android.content.Context
import app.push.message.PushMessage
import chat.PushContentProvider
import live.room.ui.ViewHelper
import messaging.MessageType

@MessageType(messageType = "tip_msg")
data class TipsMessage(
    val textKey: String? = null,

    val text: String? = null
) : PushMessage(), PushContentProvider {

    /**
     * Literal text wins over textKey. Otherwise textKey goes to ViewHelper as both arguments, and
     * if both are null the result is an empty string.
     */
    override fun pushContent(context: Context): CharSequence {
        return text
            ?: (textKey?.let { ViewHelper.resolveI18nString(textKey, textKey) }
                ?: "")
    }
}

/*
 * Models a reply_pk live-room message that carries an agreement flag, a PK id and the target
 * user's live token and channel. It returns false from showInScreen and empty content. It parcels
 * itself by writing its five fields in constructor order, and unparcelling goes through the shared
 * MultiParcelCreator built with index 15.
 */
package com.sysaro.live.message.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import messaging.MessageType
import app.events2.MultiParcelCreator

@MessageType(messageType = "reply_pk")
data class ReplyPKMessage constructor(
    val agree: Int = 1,
    val pk_id: String? = null,
    val target_user_id: String? = null,
    val target_live_token: String? = null,
    val target_live_channel: String? = null
) : BaseLiveRoomMessage(), Parcelable {
    override fun showInScreen(): Boolean {
        return false
    }

    /**
     * Only an agree value of exactly 1 counts as agreement, so 0, 2 or a negative value all give
     * false.
     */
    fun agree() = agree == 1

    companion object {
        // Shared creator; the index selects which message type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyPKMessage> = @Suppress("UNCHECKED_CAST") (MultiParcelCreator(15) as Parcelable.Creator<ReplyPKMessage>)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        parcel.writeInt(agree)
        parcel.writeString(pk_id)
        parcel.writeString(target_user_id)
        parcel.writeString(target_live_token)
        parcel.writeString(target_live_channel)
    }

    override fun getContent(context: Context): CharSequence {
        return ""
    }
}

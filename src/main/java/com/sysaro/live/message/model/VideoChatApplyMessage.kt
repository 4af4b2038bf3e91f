/*
 * Models the seat_apply_notify push message for video-chat seat applications. It holds the live
 * id, operator, applicant count, status, timestamp and type, each defaulting to null or zero. It
 * writes itself to a Parcel, and reading is left to the shared MultiParcelCreator with index 16.
 */
package com.sysaro.live.message.model

import android.os.Parcel
import android.os.Parcelable
import messaging.MessageType
import app.events2.MultiParcelCreator
import app.push.message.PushMessage

@MessageType(messageType = "seat_apply_notify")
data class VideoChatApplyMessage constructor(
    val live_id: String? = null,
    val operator_user_id: Int = 0,
    val seat_apply_num: Int = 0,
    val status: Int = 0,
    val time_stamp: Long = 0L,
    val type: Int = 0
) : PushMessage(), Parcelable {
    companion object {
        // Shared creator; the index selects which message type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<VideoChatApplyMessage> = @Suppress("UNCHECKED_CAST") (MultiParcelCreator(16) as Parcelable.Creator<VideoChatApplyMessage>)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one String, three Ints, a Long and an Int. A Parcel holds no field names, so the
     * reading side must take them in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        parcel.writeString(live_id)
        parcel.writeInt(operator_user_id)
        parcel.writeInt(seat_apply_num)
        parcel.writeInt(status)
        parcel.writeLong(time_stamp)
        parcel.writeInt(type)
    }
}

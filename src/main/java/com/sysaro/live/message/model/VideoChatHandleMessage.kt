/*
 * Models the seat_apply_handle_notify push message, which reports how a seat application was
 * handled. Beyond the applicant fields it adds an RTC token and the seat id and index. It is
 * written to a Parcel field by field and read back through MultiParcelCreator with index 17.
 */
package com.sysaro.live.message.model

import android.os.Parcel
import android.os.Parcelable
import messaging.MessageType
import app.events2.MultiParcelCreator
import app.push.message.PushMessage

@MessageType(messageType = "seat_apply_handle_notify")
data class VideoChatHandleMessage constructor(
    val live_id: String? = null,
    val operator_user_id: Int = 0,
    val rtc_token: String? = null,
    val seat_apply_num: Int = 0,
    val status: Int = 0,
    val timestamp: Long = 0L,
    val type: Int = 0,
    val seat_id: Int = 0,
    val seat_index: Int = 0
) : PushMessage(), Parcelable {
    companion object {
        // Shared creator; the index selects which message type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<VideoChatHandleMessage> = @Suppress("UNCHECKED_CAST") (MultiParcelCreator(17) as Parcelable.Creator<VideoChatHandleMessage>)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is String, Int, String, Int, Int, Long, then three Ints. Inserting or moving a
     * write shifts every later value on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        parcel.writeString(live_id)
        parcel.writeInt(operator_user_id)
        parcel.writeString(rtc_token)
        parcel.writeInt(seat_apply_num)
        parcel.writeInt(status)
        parcel.writeLong(timestamp)
        parcel.writeInt(type)
        parcel.writeInt(seat_id)
        parcel.writeInt(seat_index)
    }
}

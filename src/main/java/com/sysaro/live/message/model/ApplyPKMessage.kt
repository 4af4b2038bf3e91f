/*
 * Live-room message of type "apply_pk" that carries the applicant's id, name and avatar and the PK
 * invite id. It is not shown on screen and can be passed through a Parcel.
 */
package com.sysaro.live.message.model

import android.os.Parcel
import android.os.Parcelable
import messaging.MessageType
/**
 * PK 申请消息
 */
@MessageType(messageType = "apply_pk")
data class ApplyPKMessage
constructor(
    var user_id: String? = null,
    var user_name: String? = null,
    var avatar: String? = null,
    var pk_invite_id: String? = null,
) : BaseLiveRoomMessage(),Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyPKMessage> = object : Parcelable.Creator<ApplyPKMessage> {
            // Reads the four strings in the same order writeToParcel writes them; changing the
            // order on either side would mix up the fields.
            override fun createFromParcel(parcel: Parcel): ApplyPKMessage = ApplyPKMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<ApplyPKMessage?> = arrayOfNulls(size)
        }
    }

    // Returning false keeps this request out of the on-screen message list.
    override fun showInScreen(): Boolean {
        return false
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(user_id)
        writeString(user_name)
        writeString(avatar)
        writeString(pk_invite_id)
    }
}

/*
 * Push message bound to invite_reward that carries a reward amount string, a user name, a coin
 * count and a type, and can be passed through a Parcel. writeToParcel and CREATOR must write and
 * read the same four fields in the same order, and equality and hash use those four fields only.
 */
package com.cb.global.message

import android.os.Parcel
import android.os.Parcelable
import messaging.MessageType
import app.push.message.PushMessage

/**
 * 邀请奖励
 */
@MessageType(messageType = "invite_reward")
data class InviteRewardMessage(
    val usd: String? = null,
    val user_name: String? = null,
    val coins: Int = 0,
    val type: Int = 1,
) : PushMessage(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here is string, string, int, int and must match createFromParcel; writeString accepts
     * null, so a null usd or user_name comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(usd)
        parcel.writeString(user_name)
        parcel.writeInt(coins)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<InviteRewardMessage> {
        override fun createFromParcel(parcel: Parcel): InviteRewardMessage {
            return InviteRewardMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InviteRewardMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "InviteRewardMessage(" + "usd=" + usd + ", user_name=" + user_name + ", coins=" + coins + ", type=" + type + ")"
    }

    /**
     * A null usd or user_name contributes 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var _hash = 0
        _hash = 31 * _hash + usd.hashCode()
        _hash = 31 * _hash + user_name.hashCode()
        _hash = 31 * _hash + coins
        _hash = 31 * _hash + type
        return _hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteRewardMessage) return false

        if (usd != other.usd) return false
        if (user_name != other.user_name) return false
        if (coins != other.coins) return false
        if (type != other.type) return false
        return true
    }

}

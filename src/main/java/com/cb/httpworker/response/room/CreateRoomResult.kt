/*
 * Holds the server's reply to creating a live room: its id, share link, optional channel id and
 * RTC token, plus ban fields exposed through BanModel. It is Parcelable so it can pass between
 * Android components, with writeToParcel and CREATOR handling the seven fields in one fixed order.
 */
package com.cb.httpworker.response.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.user.BanModel

data class CreateRoomResult(
    @SerializedName("live_id")
    val liveId: String,
    @SerializedName("share_url")
    val shareUrl: String?,
    @JvmField val end_time: Long,
    @JvmField val punish_type: Int,
    @JvmField val punish_reason: Int,
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("rtc_token")
    val rtcToken: String? = null,
) : Parcelable,
    BanModel {
    override fun getEnd_time() = end_time
    override fun getPunish_type() = punish_type
    override fun getPunish_reason() = punish_reason
    /**
     * Delegates to BanModel's shared default, which works from the getters above.
     */
    override fun getReasonKey(): String = BanModel.DefaultImpls.getReasonKey(this)
    override fun isBan() = BanModel.DefaultImpls.isBan(this)
    override fun describeContents(): Int = 0
    /**
     * Write order must match the read order in createFromParcel exactly, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.liveId)
        dest.writeString(this.shareUrl)
        dest.writeLong(this.end_time)
        dest.writeInt(this.punish_type)
        dest.writeInt(this.punish_reason)
        dest.writeString(this.channelId)
        dest.writeString(this.rtcToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateRoomResult> = object : Parcelable.Creator<CreateRoomResult> {
            // liveId is forced non-null, so a parcel whose first string is null throws here.
            override fun createFromParcel(source: Parcel): CreateRoomResult = CreateRoomResult(
                source.readString()!!,
                source.readString(),
                source.readLong(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<CreateRoomResult?> = arrayOfNulls(size)
        }
    }
}

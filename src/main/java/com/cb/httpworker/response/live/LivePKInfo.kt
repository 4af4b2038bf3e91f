/*
 * Holds one PK session's timing, winner, status and scores, parsed by Gson, and computes the
 * remaining PK and chat time against the server clock. localTime is transient, so Gson leaves it
 * at the moment the object was built. Parceling writes fields in a fixed order, and Creator must
 * read them back in exactly that order.
 */
package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class LivePKInfo(
    @SerializedName("pk_id")
    val pkId: String? = null,
    @SerializedName("pk_start_time")
    val pkStartTime: Long = 0,
    @SerializedName("system_time")
    val systemTime: Long = 0,
    val duration: Int = 0,
    @SerializedName("chat_duration")
    val chatDuration: Int = 0,
    @SerializedName("winer_id")
    val winnerId: Long = -1,
    val status: Int = 1,
    @SerializedName("over_type")
    val isNormal: Int = 1,
    val score: List<PKScoreInfo>? = null,
    @Transient
    var localTime: Long = System.currentTimeMillis() // 拿到pk 数据时,客户端的时间
) : Parcelable {
    /**
     * 返回聊天剩余时间
     */
    fun leftChatTime():Long{
        // Estimates the current server time as the server time at receipt plus the milliseconds
        // elapsed locally since then; the right-hand localTime is the property. For example,
        // systemTime 1000000 read 3000 ms ago gives 1003000.
        var localTime = System.currentTimeMillis() +systemTime- localTime
        // duration and chatDuration are seconds. For example, start 1000000, duration 300 and chat
        // 60 end at 1360000 ms.
        var end  = pkStartTime + duration * 1000 + chatDuration * 1000
        // Clamps the result to zero once the chat phase is over, so callers never see a negative
        // countdown.
        return if (localTime >= end) 0 else end - localTime
    }
    /**
     * 返回剩余时间
     */
    fun leftTime():Long{
        var localTime = System.currentTimeMillis() +systemTime- localTime
        // Same estimate as leftChatTime but ends when the PK phase ends, without the chat phase.
        var end  = pkStartTime + duration * 1000
        return if (localTime >= end) 0 else end - localTime
    }

    override fun describeContents() = 0

    /**
     * This write order is the constructor's parameter order, which Creator relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pkId)
        dest.writeLong(pkStartTime)
        dest.writeLong(systemTime)
        dest.writeInt(duration)
        dest.writeInt(chatDuration)
        dest.writeLong(winnerId)
        dest.writeInt(status)
        dest.writeInt(isNormal)
        // A presence flag distinguishes a null list from an empty one, followed by the size and
        // each element.
        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(score.size)
            score.forEach { it.writeToParcel(dest, flags) }
        }
        // Keeps the original receipt stamp, so a restored copy still measures elapsed time
        // correctly.
        dest.writeLong(localTime)
    }

    class Creator : Parcelable.Creator<LivePKInfo> {
        override fun createFromParcel(parcel: Parcel): LivePKInfo {
            // Positional reads mirror writeToParcel, and reading localTime last replaces the
            // default current time.
            return LivePKInfo(parcel.readString(), parcel.readLong(), parcel.readLong(),
                parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt(),parcel.readInt(),
                if (parcel.readInt() != 0) {
                    val list = mutableListOf<PKScoreInfo>()
                    repeat(parcel.readInt()) {
                        list.add(PKScoreInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,parcel.readLong())
        }

        override fun newArray(size: Int): Array<LivePKInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LivePKInfo> = Creator()
    }
}

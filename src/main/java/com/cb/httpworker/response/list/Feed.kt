/*
 * Holds one live-stream feed entry decoded from JSON, where either anchor_id or streamer_id fills
 * anchorId. It is Parcelable by hand: writeToParcel writes eight strings, then three booleans as
 * ints, and Creator reads them back in that same order, so both sides must change together. obtain
 * builds a placeholder from just the two ids.
 */
package com.cb.httpworker.response.list

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Feed(
    @SerializedName(value = "anchor_id", alternate = ["streamer_id"]) val anchorId: String,
    @SerializedName("anchor_name") val anchorName: String,
    @SerializedName("live_id") val liveId: String,
    @SerializedName("room_name") var roomName: String?,
    @SerializedName("room_cover") val roomCover: String?,
    val country: String?,
    @SerializedName("country_img") val countryImg: String?,
    @SerializedName("hot_value") val hotValue: String?,
    val following: Boolean,
    @SerializedName("is_private") val isPrivate: Boolean = false,
    @SerializedName("is_pk") val isPk: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feed> = Creator()

        @JvmStatic
        fun obtain(anchorId: String, liveId: String): Feed {
            // Passes ten arguments, so isPk takes its default. For obtain("a1", "l9"), every other
            // string is empty and all three flags are false.
            return Feed(anchorId, "", liveId, "", "", "", "", "", false, false)
        }
    }

    class Creator : Parcelable.Creator<Feed> {
        override fun createFromParcel(parcel: Parcel): Feed {
            // The first three reads use !! because those fields are non-null, so a null there
            // throws. Each nonzero int becomes true.
            return Feed(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Feed?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anchorId)
        parcel.writeString(anchorName)
        parcel.writeString(liveId)
        parcel.writeString(roomName)
        parcel.writeString(roomCover)
        parcel.writeString(country)
        parcel.writeString(countryImg)
        parcel.writeString(hotValue)
        // Booleans are written as 1 or 0, which matches the != 0 checks in createFromParcel.
        parcel.writeInt(if (following) 1 else 0)
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeInt(if (isPk) 1 else 0)
    }
}

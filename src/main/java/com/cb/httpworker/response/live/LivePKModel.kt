/*
 * Wraps an optional PK session with a start flag for Gson parsing and parceling. Writing and
 * reading use the same order: a presence flag, then the nested LivePKInfo, then isStart as an int.
 */
package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class LivePKModel(
    @SerializedName("pk_info")
    val pkInfo: LivePKInfo? = null,
    val isStart: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Zero marks a missing pkInfo so the reader skips the nested fields.
        if (pkInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pkInfo.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isStart) 1 else 0)
    }

    class Creator : Parcelable.Creator<LivePKModel> {
        override fun createFromParcel(parcel: Parcel): LivePKModel {
            return LivePKModel(
                if (parcel.readInt() == 0) null else LivePKInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LivePKModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivePKModel> = Creator()
    }
}

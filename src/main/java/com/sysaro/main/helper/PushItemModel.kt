package com.sysaro.main.helper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.annotation.FieldName

import app.events2.MultiParcelCreator

@Keep
data class PushItemModel(
    @FieldName("live_id") val liveId: String? = null,
    @FieldName("anchor_id") val anchorId: String? = null,
    @FieldName("redirect_type") val redirectType: Int? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Parcel reads are positional, so the creator must read liveId, anchorId, the 0/1 flag and,
     * only after 1, the int; writeInt cannot carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveId)
        parcel.writeString(anchorId)
        // presence flag first, then the value itself
        if (redirectType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(redirectType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushItemModel> = MultiParcelCreator(18)
    }
}

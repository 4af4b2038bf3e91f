/*
 * Holds one push payload item whose fields Gson fills from the JSON keys in @SerializedName. It
 * writes them to a Parcel in a fixed order: the two strings, then an int flag and, only when
 * present, the redirect type.
 */
package com.sysaro.main.helper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.events2.MultiParcelCreator

@Keep
data class PushItemModel(
    @SerializedName("live_id") val liveId: String? = null,
    @SerializedName("anchor_id") val anchorId: String? = null,
    @SerializedName("redirect_type") val redirectType: Int? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveId)
        parcel.writeString(anchorId)
        // presence flag first, then the value itself
        if (redirectType == null) {
            // A 0 flag is written with no value after it, so the reader must read the flag before
            // deciding whether to read an int.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(redirectType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushItemModel> = @Suppress("UNCHECKED_CAST") (MultiParcelCreator(18) as Parcelable.Creator<PushItemModel>)
    }
}

/*
 * Wraps an optional PushItemModel with a type string for parcelling. It writes an int presence
 * flag, then the nested item's fields inline when present, then the type.
 */
package com.sysaro.main.helper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.events2.MultiParcelCreator

@Keep
data class PushModel(
    val data: PushItemModel? = null,
    val type: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag first, then the nested model
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are written directly rather than through writeParcelable, so no
            // class name is stored and the reader must know to rebuild a PushItemModel after a 1
            // flag.
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushModel> = @Suppress("UNCHECKED_CAST") (MultiParcelCreator(19) as Parcelable.Creator<PushModel>)
    }
}

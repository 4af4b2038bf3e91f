/*
 * Holds a free-gift entry parsed by Gson from snake_case keys and passed between Android
 * components as a Parcel. writeToParcel writes the four fields in declaration order and Creator
 * reads them back in that same order, so adding or reordering a field means changing both
 * together.
 */
package com.cb.httpworker.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FreeGiftModel(
    @SerializedName("free_gift_status") var freeGiftStatus: Int = 0,
    @SerializedName("gift_id") val giftId: Int = -1,
    @SerializedName("gift_img") val giftImg: String? = null,
    @SerializedName("gift_price") val price: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(freeGiftStatus)
        parcel.writeInt(giftId)
        parcel.writeString(giftImg)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FreeGiftModel> {
        override fun createFromParcel(parcel: Parcel): FreeGiftModel {
            // Reads must follow the write order: two ints, then two nullable strings.
            return FreeGiftModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FreeGiftModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeGiftModel> = Creator()
    }
}

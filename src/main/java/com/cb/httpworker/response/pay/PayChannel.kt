/*
 * Describes one payment option decoded by Gson and makes it Parcelable, so it can be passed in an
 * Intent or Bundle.
 */
package com.cb.httpworker.response.pay

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PayChannel(
    val id : String,
    @field:SerializedName("is_web_pay") val isWebPay : Boolean,
    @field:SerializedName("pay_img") val payImg : String,
    @field:SerializedName("pay_name")val payName : String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and turns the Int back into
     * a Boolean, with 1 meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if(isWebPay) 1 else 0)
        parcel.writeString(payImg)
        parcel.writeString(payName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR, and newArray returns an array of nulls
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PayChannel> {
        override fun createFromParcel(parcel: Parcel): PayChannel {
            return PayChannel(parcel)
        }

        override fun newArray(size: Int): Array<PayChannel?> {
            return arrayOfNulls(size)
        }
    }
}

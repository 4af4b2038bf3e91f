/*
 * Holds the review state, the last pay method id and the pay channel list, and writes them to a
 * Parcel. The order is the boolean as an int, the id string, and a 0/1 null flag, then the list
 * size and each PayChannelListModel written by its own writeToParcel; createFromParcel reads them
 * back in that order.
 */
package com.cb.httpworker.response.product

import android.os.Parcel
import android.os.Parcelable

data class ProductModel(
    val is_review: Boolean = false,
    val last_pay_method_id: String? = null,
    val pay_channel: List<PayChannelListModel>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as ints: true writes 1 and false writes 0.
        parcel.writeInt(if (this.is_review) 1 else 0)
        parcel.writeString(this.last_pay_method_id)
        if (this.pay_channel == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(this.pay_channel.size)
        for (payChannelListModel in this.pay_channel) {
            payChannelListModel.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ProductModel> {
        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ProductModel {
            // Any nonzero int reads back as true.
            val isReview: Boolean = parcel.readInt() != 0
            val string: String? = parcel.readString()
            var arrayList: ArrayList<PayChannelListModel>? = null
            // A 0 flag leaves the list null, and nothing after it is read.
            if (!(parcel.readInt() == 0)) {
                val readInt: Int = parcel.readInt()
                arrayList = ArrayList(readInt)
                var i = 0
                while (i != readInt) {
                    arrayList.add(PayChannelListModel.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return ProductModel(isReview, string, arrayList)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductModel> = Creator()
    }
}

/*
 * Bundles a pay channel with its coin products and the last paid product id, and moves the bundle
 * through an Android Parcel. writeToParcel and Creator.createFromParcel must use the same order:
 * the id string, a 0/1 flag for pay_info followed by its data, then a 0/1 flag for product_list
 * followed by its size and each item. ProductModel nests these records through the shared CREATOR.
 */
package com.cb.httpworker.response.product

import android.os.Parcel
import android.os.Parcelable
import com.cb.httpworker.response.pay.PayChannel

data class PayChannelListModel(
    val last_pay_product_id: String? = null,
    val pay_info: PayChannel? = null,
    val product_list: List<CoinProduct>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.last_pay_product_id)
        // A 0 flag marks null, so the reader knows that no PayChannel data follows.
        if (this.pay_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.pay_info.writeToParcel(parcel, flags)
        }
        if (this.product_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes first so the reader knows how many items to read; for example, 2
            // products write 1, then 2, then both items.
            parcel.writeInt(this.product_list.size)
            for (coinProduct in this.product_list) {
                coinProduct.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PayChannelListModel> {
        override fun newArray(size: Int): Array<PayChannelListModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): PayChannelListModel {
            val string: String? = parcel.readString()
            var payChannel: PayChannel? = null
            // Reads the flag written by writeToParcel; a nonzero value means PayChannel data
            // follows.
            if (!(parcel.readInt() == 0)) {
                payChannel = PayChannel.CREATOR.createFromParcel(parcel)
            }
            var arrayList: ArrayList<CoinProduct>? = null
            if (parcel.readInt() != 0) {
                val readInt: Int = parcel.readInt()
                arrayList = ArrayList(readInt)
                var i = 0
                // Reads exactly the stored count, so a count of 0 gives an empty list, not null.
                while (i != readInt) {
                    arrayList.add(CoinProduct.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return PayChannelListModel(string, payChannel, arrayList)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayChannelListModel> = Creator()
    }
}

/*
 * A first-charge offer that Gson fills from JSON and that Android parcels by hand. It holds image
 * URLs, a nested CoinProduct, a show delay, and optional pay channels and free gift. writeToParcel
 * and createFromParcel must use the same field order. Nested objects are written in place by their
 * own writeToParcel and read by their CREATOR. Each nullable nested value is preceded by an int
 * marker: 0 for null, 1 for present.
 */
package com.cb.httpworker.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class FirstChargeProduct(
    @SerializedName("small_img")
    val smallImg: String,
    @SerializedName("small_img_v2")
    val smallImgV2: String,
    @SerializedName("big_img")
    val bigImg: String,
    @SerializedName("big_img_v2")
    val bigImgV2: String,
    val product: CoinProduct,
    @SerializedName("icon_img")
    val iconImg: String?,
    @SerializedName("icon_img_v2")
    val iconImgV2: String?,
    @SerializedName("show_delay")
    val showDelay: Int,
    @SerializedName("pay_channel")
    val payChannel: MutableList<PayChannelListModel>? = null,
    @SerializedName("free_gift")
    val freeGift: FreeGiftModel? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smallImg)
        parcel.writeString(smallImgV2)
        parcel.writeString(bigImg)
        parcel.writeString(bigImgV2)
        // No marker is written here, so the product's thirteen values sit directly after bigImgV2;
        // CoinProduct.CREATOR must read them at exactly this point.
        product.writeToParcel(parcel, flags)
        parcel.writeString(iconImg)
        parcel.writeString(iconImgV2)
        parcel.writeInt(showDelay)
        // Layout is 0 for null, or 1, then the item count, then each item in place. For example,
        // two channels give 1, 2, item, item, and an empty list gives 1, 0.
        parcel.run {
            payChannel.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { item ->
                        item.writeToParcel(this, flags)
                    }
                }
            }
        }
        // freeGift uses the same marker: 0 for null, otherwise 1 followed by the gift's own
        // fields.
        parcel.run {
            freeGift.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstChargeProduct> {
        /**
         * Reads mirror writeToParcel step for step; the first four image strings are asserted
         * non-null with !!.
         */
        override fun createFromParcel(parcel: Parcel): FirstChargeProduct {
            return FirstChargeProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                CoinProduct.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.run {
                    // A 0 marker yields null; otherwise the count read next drives the loop. An
                    // empty list therefore comes back empty, not null.
                    if (readInt() == 0) null
                    else {
                        val payChannel = mutableListOf<PayChannelListModel>()
                        val itemCount = readInt()
                        (0 until itemCount).forEach { _ ->
                            val item = PayChannelListModel.CREATOR.createFromParcel(this)
                            payChannel.add(item)
                        }
                        payChannel
                    }
                },
                parcel.run {
                    // Reads the freeGift marker written above; only a 1 is followed by
                    // FreeGiftModel data.
                    if (readInt() == 0) null
                    else FreeGiftModel.CREATOR.createFromParcel(this)
                },
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<FirstChargeProduct?> {
            return arrayOfNulls(size)
        }
    }
}

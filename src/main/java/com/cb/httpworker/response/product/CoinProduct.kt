/*
 * A coin product record that Gson fills from JSON and that Android can pass through a Parcel by
 * hand-written code. writeToParcel writes all thirteen properties in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. A Parcel keeps no field names, so
 * the two sequences must stay aligned whenever a property is added or moved.
 */
package com.cb.httpworker.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class CoinProduct(
    @SerializedName("product_id")    //Coin ID
    val productId: String,

    @SerializedName("product_name")    //Coin名称
    val productName: String,

    @SerializedName("gp_sku")
    val gpSku: String,

    @SerializedName("product_img") //Coin图标
    val productImg: String,

    @SerializedName("display_price")
    val displayPrice: String, // 显示价格

    @SerializedName("origin_price") //划线价
    val originPrice: String,

    val discount: String?,

    val describe: String?,

    val give: String?,  //赠送Coin

    @SerializedName("additional_give") //额外赠送
    val additionalGive: String?,

    val amount_sum: Int =0,

    val event_icon: String? = null,

    val ratio: Int = 0,
) : Parcelable {

    /**
     * The order is ten strings, then amount_sum, event_icon and ratio; the ints sit between
     * strings, so reads must switch type at these same positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(gpSku)
        parcel.writeString(productImg)
        parcel.writeString(displayPrice)
        parcel.writeString(originPrice)
        parcel.writeString(discount)
        parcel.writeString(describe)
        parcel.writeString(give)
        parcel.writeString(additionalGive)
        parcel.writeInt(amount_sum)
        parcel.writeString(event_icon)
        parcel.writeInt(ratio)
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The first six reads use !! to match the non-null properties, so a null written there throws
     * when it is read back.
     */
    companion object CREATOR : Parcelable.Creator<CoinProduct> {
        override fun createFromParcel(parcel: Parcel): CoinProduct {
            return CoinProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<CoinProduct?> {
            return arrayOfNulls(size)
        }
    }

}

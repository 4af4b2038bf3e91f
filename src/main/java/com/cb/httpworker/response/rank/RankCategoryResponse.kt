/*
 * Wraps the optional list of ranking category groups from the JSON key list. It parcels the list
 * behind a presence flag so that both null and non-null lists survive the round trip. The writer
 * puts 0 for null, or else 1, the size and each group inline, and the CREATOR mirrors that branch,
 * rebuilding each group with RankCategoryModel.CREATOR.
 */
package com.cb.httpworker.response.rank

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
data class RankCategoryResponse(
    @SerializedName("list")
    val list: List<RankCategoryModel>?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list.also {
            if (it == null) {
                // An empty list still writes 1 then 0 and comes back as an empty list; only null
                // writes the single 0 and comes back as null.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<RankCategoryResponse> =
            object : Creator<RankCategoryResponse> {
                override fun createFromParcel(parcel: Parcel): RankCategoryResponse {
                    val list = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<RankCategoryModel>(size).apply {
                            repeat(size) {
                                add(RankCategoryModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    return RankCategoryResponse(list)
                }

                override fun newArray(size: Int): Array<RankCategoryResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

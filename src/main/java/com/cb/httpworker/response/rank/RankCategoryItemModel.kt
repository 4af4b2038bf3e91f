/*
 * Holds one ranking category entry that Gson parses from the JSON keys id and name. It flattens
 * the entry to an Android Parcel as an int followed by a nullable string, and the CREATOR reads
 * them back in that same order.
 */
package com.cb.httpworker.response.rank

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
data class RankCategoryItemModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<RankCategoryItemModel> =
            object : Creator<RankCategoryItemModel> {
                // Reads from the parcel's current position, so other creators can call this
                // directly to rebuild items written inline within their own data.
                override fun createFromParcel(parcel: Parcel): RankCategoryItemModel {
                    return RankCategoryItemModel(
                        parcel.readInt(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<RankCategoryItemModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

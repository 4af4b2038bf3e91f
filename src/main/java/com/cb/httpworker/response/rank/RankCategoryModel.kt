/*
 * Groups ranking category items under a group name for Gson parsing. It parcels the group as its
 * name, an item count and then each item written inline through that item's own writeToParcel. The
 * CREATOR reads the same layout and hands each item to RankCategoryItemModel.CREATOR, so the
 * writer and the reader must change together.
 */
package com.cb.httpworker.response.rank

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
data class RankCategoryModel(
    @SerializedName("group_name")
    val groupName: String,
    @SerializedName("items")
    val items: List<RankCategoryItemModel>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        // The count tells the reader how many inline items follow; with three items the parcel
        // holds the name, then 3, then three int/string pairs.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<RankCategoryModel> =
            object : Creator<RankCategoryModel> {
                override fun createFromParcel(parcel: Parcel): RankCategoryModel {
                    val groupName = parcel.readString()!!
                    val size = parcel.readInt()
                    val items =
                        ArrayList<RankCategoryItemModel>(size).apply {
                            repeat(size) {
                                add(RankCategoryItemModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    return RankCategoryModel(groupName, items)
                }

                override fun newArray(size: Int): Array<RankCategoryModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

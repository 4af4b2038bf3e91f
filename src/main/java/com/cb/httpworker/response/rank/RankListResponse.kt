/*
 * Carries one page of ranking results parsed by Gson: an optional list of rows plus rank, score,
 * count-down and reward index values and an optional rule string. Parceling writes the list first,
 * behind a 0/1 presence flag followed by its size, then the four ints and the rule string. The
 * CREATOR reads these back in that order and builds each row through RankListModel.CREATOR.
 */
package com.cb.httpworker.response.rank

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
data class RankListResponse(
    @SerializedName("list")
    val list: List<RankListModel>? = emptyList(),
    val rank: Int,
    val score: Int,
    @SerializedName("count_down")
    val countDown: Int,
    @SerializedName("reward_index")
    val rewardIndex: Int,
    val rule: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The whole list must come before the scalars because the reader reaches rank only after
        // consuming every row; with two rows the parcel holds 1, 2, two row blocks, then rank.
        list.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(rank)
        parcel.writeInt(score)
        parcel.writeInt(countDown)
        parcel.writeInt(rewardIndex)
        parcel.writeString(rule)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<RankListResponse> =
            object : Creator<RankListResponse> {
                override fun createFromParcel(parcel: Parcel): RankListResponse {
                    // A null list read back stays null rather than taking the constructor's
                    // emptyList default, because null is passed to the constructor explicitly.
                    val list = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<RankListModel>(size).apply {
                            repeat(size) {
                                add(RankListModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    val rank = parcel.readInt()
                    val score = parcel.readInt()
                    val countDown = parcel.readInt()
                    val rewardIndex = parcel.readInt()
                    val rule = parcel.readString()
                    return RankListResponse(
                        list = list,
                        rank = rank,
                        score = score,
                        countDown = countDown,
                        rewardIndex = rewardIndex,
                        rule = rule,
                    )
                }

                override fun newArray(size: Int): Array<RankListResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

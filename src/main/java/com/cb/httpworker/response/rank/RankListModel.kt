/*
 * Describes one ranking row parsed by Gson and parcels its twelve fields as strings and ints in
 * declaration order. The reader takes values back by position in exactly that sequence, so
 * inserting, removing or reordering a field on one side shifts every later read. Gender travels as
 * its enum name, and isLive travels as an int flag.
 */
package com.cb.httpworker.response.rank

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
import com.cb.httpworker.bean.Gender

/**
 * @param online 现在是否在线 0 离线 1 在线
 * @param isLive 是否有直播
 *
 */
data class RankListModel(
    val uid: String,
    val name: String?,
    @SerializedName("name_key")
    val nameKey: String?,
    val avatar: String?,
    val age: Int,
    @SerializedName("is_living")
    val online: Int,
    val gender: Gender = Gender.MALE,
    @SerializedName(value = "country", alternate = ["country_code"])
    val country: String?,
    val score: Int,
    //  用户等级
    @SerializedName("user_level")
    val level: Int,
    // 直播等级
    @SerializedName("anchor_level")
    val anchorLevel: Int,
    @SerializedName(
        "is_live"
    )
    val isLive:Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(nameKey)
        parcel.writeString(avatar)
        parcel.writeInt(age)
        parcel.writeInt(online)
        // Falls back to MALE's name if gender turns out null at runtime, so the reader's valueOf
        // is handed the name of an existing Gender constant.
        parcel.writeString((gender ?: Gender.MALE).name)
        parcel.writeString(country)
        parcel.writeInt(score)
        parcel.writeInt(level)
        parcel.writeInt(anchorLevel)
        // The boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isLive)1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<RankListModel> = object : Creator<RankListModel> {
            // The !! on uid throws if uid was written as null, and valueOf throws if the gender
            // string matches no Gender constant.
            override fun createFromParcel(parcel: Parcel): RankListModel {

                // ⚠ 注意顺序必须严格一致
                return RankListModel(
                    uid = parcel.readString()!!,
                    name = parcel.readString(),
                    nameKey = parcel.readString(),
                    avatar = parcel.readString(),
                    age = parcel.readInt(),
                    online = parcel.readInt(),
                    gender = Gender.valueOf(parcel.readString()!!),
                    country = parcel.readString(),
                    score = parcel.readInt(),
                    level = parcel.readInt(),
                    anchorLevel = parcel.readInt(),
                    isLive = parcel.readInt()!=0
                )
            }

            override fun newArray(size: Int): Array<RankListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

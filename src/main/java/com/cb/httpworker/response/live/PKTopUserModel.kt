/*
 * Describes one top user listed under a PK score, read by Gson and parcelled as three nullable
 * strings.
 */
package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PKTopUserModel(
    @field:SerializedName("user_id")
    val userId: String? = null,
    @field:SerializedName("user_name")
    val userName: String? = null,
    val avatar: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PKTopUserModel> {
        /**
         * Reads userId, userName and avatar in the order writeToParcel wrote them. PKScoreInfo
         * calls this only after its own non-zero presence flag, so no null marker is read here.
         */
        override fun createFromParcel(source: Parcel): PKTopUserModel {
            val userId = source.readString()
            val userName = source.readString()
            val avatar = source.readString()
            return PKTopUserModel(userId, userName, avatar)
        }

        override fun newArray(size: Int): Array<PKTopUserModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(userName)
        dest.writeString(avatar)
    }

}

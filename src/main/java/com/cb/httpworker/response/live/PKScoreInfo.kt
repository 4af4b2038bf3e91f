/*
 * Carries one participant's PK score, read from JSON through Gson field names and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use the same
 * field order: four scalars, a presence flag for topUser, its size, then for each entry a presence
 * flag followed by that PKTopUserModel's own fields.
 */
package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PKScoreInfo(
    @field:SerializedName("user_id")
    val userId: String? = null,
    val score: Int = 0,
    @field:SerializedName("user_name")
    val userName: String? = null,
    val avatar: String? = null,
    @field:SerializedName("top_user")
    val topUser: List<PKTopUserModel?>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PKScoreInfo> {
        override fun createFromParcel(source: Parcel): PKScoreInfo {
            val userId = source.readString()
            val score = source.readInt()
            val userName = source.readString()
            val avatar = source.readString()
            // A 0 means topUser was null and no size follows; any non-zero value means a size and
            // that many entries follow.
            val flag = source.readInt()
            val topUser = if (flag != 0) {
                val size = source.readInt()
                ArrayList<PKTopUserModel?>(size).apply {
                    repeat(size) {
                        // Every entry carries its own flag, so null items survive the round trip;
                        // for example, [a, null] is written as 1, 2, 1, a's fields, 0.
                        if (source.readInt() != 0) {
                            add(PKTopUserModel.CREATOR.createFromParcel(source))
                        } else {
                            add(null)
                        }
                    }
                }
            } else {
                null
            }
            return PKScoreInfo(userId, score, userName, avatar, topUser)
        }

        override fun newArray(size: Int): Array<PKScoreInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeInt(score)
        dest.writeString(userName)
        dest.writeString(avatar)
        topUser?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { model ->
                if (model != null) {
                    dest.writeInt(1)
                    // The nested fields land where PKTopUserModel.createFromParcel expects them.
                    model.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
            }
        } ?: dest.writeInt(0)
    }

}

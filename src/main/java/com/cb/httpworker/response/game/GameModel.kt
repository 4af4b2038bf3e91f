/*
 * Describes one game from the JSON list, mapped by Gson through snake_case names, and writes
 * itself to an Android Parcel. writeToParcel writes the fields in declaration order and encodes
 * each nullable Int list as a 0 or 1 presence flag, followed by the size and the values.
 * Creator.createFromParcel must read in exactly that order, or every later field shifts.
 * GameListModel calls this pair for each item in its list.
 */
package com.cb.httpworker.response.game

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GameModel(

    @SerializedName("game_id")
    val gameId: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("preview_url")
    val previewUrl: String? = null,
    @SerializedName("game_version")
    val gameVersion: String? = null,
    @SerializedName("download_url")
    val downloadUrl: String? = null,
    @SerializedName("game_mode")
    val gameMode: List<Int>? = null,
    @SerializedName("safe_height")
    val safeHeight: Int,
    @SerializedName("venue_level")
    val venueLevel: List<Int>? = null
    ):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        // writeString accepts null, so the four text fields need no presence marker.
        parcel.writeString(name)
        parcel.writeString(previewUrl)
        parcel.writeString(gameVersion)
        parcel.writeString(downloadUrl)
        val gameMode = this.gameMode
        // Null marker, then size and each value
        if (gameMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gameMode.size)
            for (number in gameMode) {
                parcel.writeInt(number)
            }
        }
        parcel.writeInt(safeHeight)
        val venueLevel = this.venueLevel
        // Same encoding as gameMode: for example, [2, 5] writes 1, 2, 2, 5, while null writes only
        // 0.
        if (venueLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(venueLevel.size)
            for (number in venueLevel) {
                parcel.writeInt(number)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameModel> {
        override fun createFromParcel(parcel: Parcel): GameModel {
            val gameId = parcel.readInt()
            val name = parcel.readString()
            val previewUrl = parcel.readString()
            val gameVersion = parcel.readString()
            val downloadUrl = parcel.readString()
            val gameMode: ArrayList<Int>?
            if (parcel.readInt() == 0) {
                gameMode = null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<Int>(size)
                repeat(size) { items.add(parcel.readInt()) }
                gameMode = items
            }
            // safeHeight sits between the two lists on the wire, matching its place in
            // writeToParcel.
            val safeHeight = parcel.readInt()
            var venueLevel: ArrayList<Int>? = null
            // Any nonzero flag counts as present, and only the 0 written for null leaves
            // venueLevel null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val items = ArrayList<Int>(size)
                repeat(size) { items.add(parcel.readInt()) }
                venueLevel = items
            }
            // The arguments are positional, so their order must follow the constructor's parameter
            // list.
            return GameModel(gameId, name, previewUrl, gameVersion, downloadUrl, gameMode, safeHeight, venueLevel)
        }

        override fun newArray(size: Int): Array<GameModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameModel> = Creator()
    }

}

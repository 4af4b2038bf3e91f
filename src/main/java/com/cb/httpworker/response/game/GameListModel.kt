/*
 * Wraps the "list" of games parsed by Gson so that it can cross an Android Parcel. writeToParcel
 * writes a presence flag, then a count, then each GameModel in turn. Creator.createFromParcel
 * reads them back in that same order and hands each item to GameModel.CREATOR, so the two sides
 * must change together.
 */
package com.cb.httpworker.response.game

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GameListModel(@SerializedName("list") val gameList: List<GameModel>? = emptyList()):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val gameList = this.gameList
        // Null marker, then size and each item
        if (gameList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gameList.size)
            for (model in gameList) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameListModel> {
        override fun createFromParcel(parcel: Parcel): GameListModel {
            val list: ArrayList<GameModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<GameModel>(size)
                repeat(size) { items.add(GameModel.CREATOR.createFromParcel(parcel)) }
                list = items
            }
            return GameListModel(list)
        }

        override fun newArray(size: Int): Array<GameListModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameListModel> = Creator()
    }
}

/*
 * Parcelable wrapper around a nullable, mutable list of live-room activity entries.
 */
package com.cb.httpworker.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveRoomEventModel(
    var list: MutableList<LiveRoomEventItemModel>? = null
) : Parcelable

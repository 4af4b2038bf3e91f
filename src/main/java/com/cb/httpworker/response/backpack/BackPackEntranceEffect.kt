/*
 * Holds one backpack entrance effect, using the same avatar_frame keys as the avatar frame entry
 * plus count_down. The URL mapping is crossed: frameUrl reads avatar_url and fileUrl reads
 * avatar_frame_url, and both may be null. Only frameStatus can be changed.
 */
package com.cb.httpworker.response.backpack

import com.google.gson.annotations.SerializedName

data class BackPackEntranceEffect(
    @SerializedName("pack_id")
    val packId: Int,
    @SerializedName("pack_type")
    val packType: Int,
    @SerializedName("avatar_url")
    val frameUrl: String?,
    @SerializedName("avatar_frame_url")
    val fileUrl: String?,
    @SerializedName("avatar_frame_name_key")
    val frameNameKey: String,
    @SerializedName("avatar_frame_deadline_key")
    val frameDeadlineKey: String,

    @SerializedName("avatar_frame_status")
    var frameStatus: Int,
    @SerializedName("avatar_is_expire")
    val avatarIsExpire: Boolean,
    @SerializedName("avatar_deadline_day")
    val avatarDeadlineDay: Int,
    @SerializedName("avatar_count")
    val count: Int,
    @SerializedName("count_down")
    val countDown: Int,
)

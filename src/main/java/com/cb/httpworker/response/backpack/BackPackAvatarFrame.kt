/*
 * Holds one avatar frame entry from the backpack, with each field read by Gson from its snake_case
 * JSON key. Only frameStatus is a var, so it alone can be changed after parsing while the other
 * fields stay fixed.
 */
package com.cb.httpworker.response.backpack

import com.google.gson.annotations.SerializedName

data class BackPackAvatarFrame(
    @SerializedName("pack_id")
    val packId: Int,
    @SerializedName("pack_type")
    val packType: Int,
    @SerializedName("avatar_frame_url")
    val frameUrl: String,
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
)

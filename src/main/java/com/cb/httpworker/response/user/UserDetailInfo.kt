package com.cb.httpworker.response.user

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.bean.RelationStatus
import com.cb.httpworker.response.User

/**
 * 用户资料bean
 * */
data class UserDetailInfo(
    val birth: String?,
    var height: String?,
    @SerializedName("relation_status")
    val relationStatus: RelationStatus,
    @SerializedName("is_vip")
    val isVip: Boolean,
    @SerializedName("friend_ship")
    val friendShip: String?,
    @SerializedName("fans_count")
    val fansCount: String,
    @SerializedName("follow_count")
    val followCount: String,
    val eran: String,
    val sent: String,
    @SerializedName("live_id")
    val liveId: String?,
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("is_contract")
    val isContract: Boolean,
    @SerializedName("bg_imgs")
    val photos: List<UserAlbum>?,
    val tags: List<UserTag>?,
    @SerializedName("is_coiner")
    val isCoiner: Boolean,
) : User()

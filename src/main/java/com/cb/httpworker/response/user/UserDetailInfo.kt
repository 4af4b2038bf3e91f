package com.cb.httpworker.response.user

import Q7.b_2
import com.cb.httpworker.bean.RelationStatus
import com.cb.httpworker.response.User

/**
 * 用户资料bean
 * */
data class UserDetailInfo(
    val birth: String?,
    var height: String?,
    @b_2("relation_status")
    val relationStatus: RelationStatus,
    @b_2("is_vip")
    val isVip: Boolean,
    @b_2("friend_ship")
    val friendShip: String?,
    @b_2("fans_count")
    val fansCount: String,
    @b_2("follow_count")
    val followCount: String,
    val eran: String,
    val sent: String,
    @b_2("live_id")
    val liveId: String?,
    @b_2("country_name")
    val countryName: String?,
    @b_2("is_contract")
    val isContract: Boolean,
    @b_2("bg_imgs")
    val photos: List<UserAlbum>?,
    val tags: List<UserTag>?,
    @b_2("is_coiner")
    val isCoiner: Boolean,
) : User()

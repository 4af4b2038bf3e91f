package com.cb.httpworker.response.profile

import Q7.b_2
import com.cb.httpworker.response.User

/**
 * Extends User; photos may be null or empty, and height alone is mutable.
 */
data class ProfileDetail(
    val birth: String?,
    var height: String?,
    @b_2("friend_ship")
    val friendShip: String?,
    @b_2("bg_imgs")
    val photos: MutableList<ProfileAlbum>?,
    @b_2("gender_modify_auth")
    val genderModifyAuth: Boolean,
) : User()

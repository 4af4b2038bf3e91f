/*
 * Extends User with birth, height and friendship text, an album list read from bg_imgs, and a
 * gender-modify permission flag.
 */
package com.cb.httpworker.response.profile

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User

data class ProfileDetail(
    val birth: String?,
    var height: String?,
    @SerializedName("friend_ship")
    val friendShip: String?,
    @SerializedName("bg_imgs")
    val photos: MutableList<ProfileAlbum>?,
    @SerializedName("gender_modify_auth")
    val genderModifyAuth: Boolean,
) : User()

/*
 * Parcelable record of one user's id, avatar and name, passable through Android Bundles.
 */
package com.sysaro.live.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplyPkUserModel(
    val uid: String = "",
    val avatar: String? = null,
    val name: String? = null
) : Parcelable

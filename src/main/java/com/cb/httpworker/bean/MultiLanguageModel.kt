/*
 * Translation set: a dynamic_version number plus a nullable list of key/value entries.
 */
package com.cb.httpworker.bean

import com.google.gson.annotations.SerializedName
data class MultiLanguageModel(
    @SerializedName("dynamic_version")
    val dynamicVersion: Long = 0,
    val list: MutableList<MultiLanguageItemModel>? = null
)

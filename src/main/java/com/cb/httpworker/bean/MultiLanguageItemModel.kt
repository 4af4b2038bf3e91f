/*
 * One translation entry that pairs a key_name with its key_value text.
 */
package com.cb.httpworker.bean

import com.google.gson.annotations.SerializedName
data class MultiLanguageItemModel(
    @SerializedName("key_name")
    val keyName: String = "",
    @SerializedName("key_value")
    val keyValue: String = ""
)

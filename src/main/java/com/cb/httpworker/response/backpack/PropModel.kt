/*
 * Maps one prop from JSON; fileUrl is nullable, so a prop may arrive without a file, while name is
 * read from prop_name.
 */
package com.cb.httpworker.response.backpack

import com.google.gson.annotations.SerializedName
data class PropModel(
    @SerializedName("prop_id") val propId:Int,
    @SerializedName("file_url") val fileUrl:String?,
    @SerializedName("prop_name") val name:String,
)

/*
 * Describes one named gift group and its gifts; Gson fills items from either the "items" or the
 * "list" key.
 */
package com.cb.httpworker.response.product

import com.google.gson.annotations.SerializedName

data class GiftGroupItem(
    val id: Int,
    @SerializedName("group_name")val groupName: String,
    @SerializedName("is_backpack")val isBackpack: Boolean,
    @SerializedName(alternate = ["list"],value ="items")  var items: MutableList<GiftItem>? = mutableListOf()
)

/*
 * Nullable follow and block flags from follow_status and block_status, each defaulting to false.
 */
package com.cb.httpworker.response.user

import com.google.gson.annotations.SerializedName
data class RelationStatus(
    @SerializedName("follow_status")
    var isFollow: Boolean? = false,
    @SerializedName("block_status")
    var isBlock: Boolean? = false
)

package com.cb.httpworker.response.user

import app.annotation.JsonField

/**
 * Both flags default to false but are nullable, so null can still be assigned.
 */
data class RelationStatus(
    @JsonField("follow_status")
    var isFollow: Boolean? = false,
    @JsonField("block_status")
    var isBlock: Boolean? = false
)

package com.cb.httpworker.response.product

import json.JsonName

/**
 * Only amount is non-nullable; either user id may be null.
 */
data class Extend(
    @JsonName("user_id")
    val userId: String?,
    @JsonName("trans_user_id")
    val transUserId: String?,
    val amount: Int
)

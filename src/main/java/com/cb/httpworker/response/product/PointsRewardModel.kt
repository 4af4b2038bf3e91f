/*
 * Holds one points reward: its amount, claim time, point type and that type's text key.
 */
package com.cb.httpworker.response.product

data class PointsRewardModel(
    val amount: Int,
    val claimed_time: Long,
    val point_type: Int,
    val point_type_txt_key: String?
)

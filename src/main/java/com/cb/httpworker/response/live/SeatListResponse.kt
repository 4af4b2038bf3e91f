/*
 * Holds one page of seat users together with its offset and total count.
 */
package com.cb.httpworker.response.live

data class SeatListResponse(
    val list: List<SeatUserModel>? = null,
    val offset: Int = 0,
    val total: Int = 0
)

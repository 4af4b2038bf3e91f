/*
 * Wraps a ranking list that may be null when the response omits it.
 */
package com.cb.httpworker.response.product

data class GiftRankResponse(
    val list: List<GiftRankModel>?
)

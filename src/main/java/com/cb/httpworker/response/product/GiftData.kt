/*
 * Wraps the list of gift items carried in a response body.
 */
package com.cb.httpworker.response.product

data class GiftData(
    val list: List<GiftItem>
)

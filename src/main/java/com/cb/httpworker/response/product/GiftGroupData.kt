/*
 * Wraps the list of gift groups, each holding its own items.
 */
package com.cb.httpworker.response.product

data class GiftGroupData(
    val list: List<GiftGroupItem>
)

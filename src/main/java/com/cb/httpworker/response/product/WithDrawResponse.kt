/*
 * Holds a nullable, mutable list of WithDrawRecord entries from a response.
 */
package com.cb.httpworker.response.product

data class WithDrawResponse(
    val list: MutableList<WithDrawRecord>?,
)

/*
 * Wraps a list of strings, which is empty when the argument is omitted.
 */
package com.cb.httpworker.response.list

data class LiveListResponse(
    val list: List<String>? = emptyList()
)

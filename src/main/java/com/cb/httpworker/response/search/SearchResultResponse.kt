/*
 * Wraps the list of users returned by one search request.
 */
package com.cb.httpworker.response.search

data class SearchResultResponse(
    val list: List<SearchResultModel>
)

/*
 * Wraps a nullable list of banners from a response body.
 */
package com.cb.httpworker.response.list

data class BannerResponse(
    val list: List<Banner>?
)

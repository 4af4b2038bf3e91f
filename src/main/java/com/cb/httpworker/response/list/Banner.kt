/*
 * One banner entry: an id, an image and an optional redirect target.
 */
package com.cb.httpworker.response.list

data class Banner(
    val id: String,
    val image: String,
    val redirect: BannerRedirect?
)

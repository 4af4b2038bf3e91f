/*
 * Describes one album image by id and img; isLocal defaults to false.
 */
package com.cb.httpworker.response.profile

data class ProfileAlbum(
    val id: String,
    val img: String,
    val isLocal: Boolean = false,
)

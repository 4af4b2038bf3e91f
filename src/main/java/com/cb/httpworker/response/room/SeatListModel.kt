/*
 * Holds one room seat's occupant, stream URL and microphone and camera flags.
 */
package com.cb.httpworker.response.room

data class SeatListModel(
    val seat_id: Int = 0,
    val seat_index: Int = 1,
    val seat_stream_url: String? = null,
    var mic_enabled: Int = 1,
    var camera_enabled: Int = 1,
    val user_id: String? = null,
    val user_name: String? = null,
    val avatar: String? = null,
)

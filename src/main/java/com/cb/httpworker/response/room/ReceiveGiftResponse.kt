/*
 * Wraps the received gifts; list is nullable, so callers must handle null as well as empty.
 */
package com.cb.httpworker.response.room

data class ReceiveGiftResponse(
    val list: List<ReceiveGift>?
)

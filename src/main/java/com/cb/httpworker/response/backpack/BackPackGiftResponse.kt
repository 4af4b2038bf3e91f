/*
 * Wraps a backpack gift response; the list is nullable, so callers must handle its absence.
 */
package com.cb.httpworker.response.backpack

data class BackPackGiftResponse(
    val list:List<BackPackGift>?
)

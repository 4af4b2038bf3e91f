/*
 * Carries the entrance effect list, which may be null if the JSON leaves it out.
 */
package com.cb.httpworker.response.backpack

data class BackPackEntranceEffectResponse(
    val list: List<BackPackEntranceEffect>?
)

package com.cb.httpworker.response.user

/**
 * The snake_case names are fixed by the BanModel properties they override.
 */
data class BanModelImpl(
    override val end_time: Long,
    override val punish_type: Int,
    override val punish_reason: Int
) : BanModel

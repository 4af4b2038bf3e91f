package com.cb.httpworker.response.profile

import Q7.b_2

/**
 * Both list and nextId may be null, so callers must handle either missing.
 */
data class TransferHistoryResponse(
    val list: List<TransferHistoryModel>?,
    @b_2("next_id")
    val nextId: String?,
)

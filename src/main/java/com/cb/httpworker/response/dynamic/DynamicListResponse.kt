package com.cb.httpworker.response.dynamic

/** One page of moments. */
data class DynamicListResponse(val list: List<MomentBean>?)

package com.cb.httpworker.response.dynamic

/** One page of a moment's comments. */
data class CommentListResponse(val list: List<CommentItem>?)

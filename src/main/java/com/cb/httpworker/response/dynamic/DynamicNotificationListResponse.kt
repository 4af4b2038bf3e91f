package com.cb.httpworker.response.dynamic

/** One page of moment notifications. */
data class DynamicNotificationListResponse(val list: List<DynamicNotification>?)

/*
 * Wraps the report reason entries under one list property.
 */
package com.cb.httpworker.response.user

data class ReportReason(
    val list: List<ReportItemData>
)

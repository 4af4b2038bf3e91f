/*
 * Report reason entry holding an id, its reason text and a mutable checked flag that starts false.
 */
package com.cb.httpworker.response.user

data class ReportItemData(
    val id: Int,
    val reason: String,
    var isChecked: Boolean = false
)

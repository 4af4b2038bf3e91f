/*
 * Wraps the area code list; unlike the backpack wrappers, the list is declared non-null.
 */
package com.cb.httpworker.response.config

data class AreaCodeResponse(
    val list:List<AreaCode>
)

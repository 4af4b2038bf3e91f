package com.cb.httpworker.response.config

import annotation.JsonName

/**
 * Both fields may be null, so an entry can lack a country or a code.
 */
data class AreaCode(
    val country:String?,
    @JsonName("area_code") val areaCode:String?
)

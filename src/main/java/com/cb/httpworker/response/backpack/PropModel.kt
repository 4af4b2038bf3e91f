package com.cb.httpworker.response.backpack

import annotation.JsonName

/**
 * Only fileUrl may be null; the name field is read from prop_name.
 */
data class PropModel(
    @JsonName("prop_id") val propId:Int,
    @JsonName("file_url") val fileUrl:String?,
    @JsonName("prop_name") val name:String,
)

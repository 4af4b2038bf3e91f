package com.cb.httpworker.bean

import annotation.JsonField

/**
 * Both fields default to an empty string rather than null.
 */
data class MultiLanguageItemModel(
    @JsonField("key_name")
    val keyName: String = "",
    @JsonField("key_value")
    val keyValue: String = ""
)

package com.cb.httpworker.bean

import annotation.JsonField

/**
 * The defaults are version zero and a null list; callers must handle both.
 */
data class MultiLanguageModel(
    @JsonField("dynamic_version")
    val dynamicVersion: Long = 0,
    val list: MutableList<MultiLanguageItemModel>? = null
)

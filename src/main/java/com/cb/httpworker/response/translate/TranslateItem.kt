package com.cb.httpworker.response.translate

import app.annotation.JsonField

/**
 * The translated text is nullable, so callers must handle a missing value.
 */
data class TranslateItem(
    @JsonField("translate_content")
    val translateContent: String?
)

package com.cb.httpworker.response.upload

import app.annotation.JsonField

/**
 * Uses the same key as TranslateItem, but here the content is non-null.
 */
data class TranslateContent(@JsonField("translate_content") val content: String)

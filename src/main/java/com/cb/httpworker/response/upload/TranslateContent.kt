/*
 * Reads the same JSON key as TranslateItem, but types it as a non-nullable String.
 */
package com.cb.httpworker.response.upload

import com.google.gson.annotations.SerializedName
data class TranslateContent(@SerializedName("translate_content") val content: String)

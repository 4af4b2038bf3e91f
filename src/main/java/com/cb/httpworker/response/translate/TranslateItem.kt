/*
 * Gson model holding one nullable translated text from key translate_content.
 */
package com.cb.httpworker.response.translate

import com.google.gson.annotations.SerializedName
data class TranslateItem(
    @SerializedName("translate_content")
    val translateContent: String?
)

package com.cb.httpworker.response.upload

import app.annotation.JsonField

/**
 * Each header name maps to a list because one HTTP header may carry several values.
 */
data class AwsUploadConfig(
    @JsonField("upload_url")
    val uploadUrl: String,
    @JsonField("res_url")
    val resUrl: String,
    @JsonField("aws_header")
    val header: HashMap<String, List<String>>,
)

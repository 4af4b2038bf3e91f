/*
 * Gson model giving an upload URL, the resulting resource URL, and header values per name.
 */
package com.cb.httpworker.response.upload

import com.google.gson.annotations.SerializedName
data class AwsUploadConfig(
    @SerializedName("upload_url")
    val uploadUrl: String,
    @SerializedName("res_url")
    val resUrl: String,
    @SerializedName("aws_header")
    val header: HashMap<String, List<String>>,
)

/*
 * Outcome of an upload: either a list of file URLs or an error message.
 */
package com.cb.httpworker.response.upload

sealed class UploadResult {
    data class Success(val fileUrl: List<String>) : UploadResult()
    data class Failure(val error: String) : UploadResult()
}

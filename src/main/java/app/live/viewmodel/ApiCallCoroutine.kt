/*
 * Sends one attribute-value update through the profile repository, passing the raw response to
 * callback.
 */
package app.live.viewmodel

import app.upload.UpdateCall
import com.cb.httpworker.response.ApiResponse

suspend fun ProfileViewModel.apiCallCoroutine(attribute: String, value: String, callback: (ApiResponse<*>) -> Unit) {
    val s = repository.execute(UpdateCall(repository, attribute, value))

    callback(s)
}

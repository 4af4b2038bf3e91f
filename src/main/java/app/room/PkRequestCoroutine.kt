/*
 * Sends a request for targetId through FetchNamedValue on pkController.config and passes the
 * response straight to the callback.
 */
package app.room

import com.cb.httpworker.response.ApiResponse
import app.upload.FetchNamedValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PkRequestCoroutine(
    private val pkController: PkViewModel,
    private val targetId: String,
    private val callback: (ApiResponse<FrontUserInfo>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No PkViewModel state changes here, so handling success and failure is left entirely to
        // the callback.
        val response = pkController.config.execute(FetchNamedValue(pkController.config, targetId))
        callback(response)
    }
}

package app.room

import com.cb.httpworker.response.ApiResponse
import app.upload.FetchNamedValue

class PkRequestCoroutine(
    private val pkController: PkViewModel,
    private val targetId: String,
    private val callback: (ApiResponse<FrontUserInfo>) -> Unit
) {
    suspend fun request() {
        // Only forwards the response; no controller state changes.
        val response = pkController.config.execute(FetchNamedValue(pkController.config, targetId))
        callback(response)
    }
}

package app.live.viewmodel2

import com.cb.httpworker.response.ApiResponse
import app.upload.FetchDefaultSettings

/**
 * 调用 [FetchDefaultSettings]，结果通过回调传递。
 */
class ResponseDispatcher(
    private val viewModel: ConfigViewModel,
    private val callback: (ApiResponse<*>) -> Unit
) {
    suspend fun run() {
        val bus = viewModel.holder.value
        val response = bus.execute(FetchDefaultSettings(bus))
        // The raw response goes to the callback whether it succeeded or failed; nothing is
        // published here.
        callback.invoke(response)
    }
}

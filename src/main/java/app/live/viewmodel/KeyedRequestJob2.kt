package app.live.viewmodel

import app.upload.FetchUser2
import com.cb.httpworker.response.ApiResponse

class KeyedRequestJob2(
    private val viewModel: StateStoreViewModel,
    private val key: String,
    private val callback: (ApiResponse) -> Unit
) {
    /**
     * The raw response goes to the callback, successful or not.
     */
    suspend fun run() {
        val response = viewModel.stateStore.query(query = FetchUser2(viewModel.stateStore, key))
        callback.invoke(response)
    }
}

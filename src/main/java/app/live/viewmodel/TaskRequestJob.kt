package app.live.viewmodel

import app.upload.LoadAllCall
import com.cb.httpworker.response.ApiResponse

class TaskRequestJob(private val viewModel: EventStoreViewModel, private val callback:(ApiResponse)->Unit) {
    /**
     * The raw response goes to the callback, successful or not.
     */
    suspend fun run() {
        val response = viewModel.eventStore.query(query = LoadAllCall(viewModel.eventStore))
        callback.invoke(response)
    }
}

package app.rank.api

import app.upload.LoadStringContinuation
import com.cb.httpworker.response.ApiResponse

class FetchStringRequestCoroutine(
    private val repository: RankViewModel,
    private val path: String,
    private val callback: (ApiResponse) -> Unit,
) {

    suspend fun run() {
        val response =
            repository.dataSource
                .load(
                    LoadStringContinuation(repository.dataSource, path)
                )
        // The whole ApiResponse goes to the callback. Unlike the rank fetches, nothing is posted
        // as state.
        callback(response)
    }
}

/*
 * Runs a SeatListQuery for one user in the current live room and hands the response, successful or
 * not, to onResult without emitting any event.
 */
package app.room

import api2.SeatListQuery
import app.events2.AppHolder
import com.cb.httpworker.response.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UserRoleRequest(private val viewModel: StatusViewModel, private val userId: Int , private val onResult: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(queue: CoroutineScope) {

        // A null liveId is sent as an empty string, and userId is sent as its decimal text.
        val result = viewModel.requestQueue.execute(
            SeatListQuery(
                viewModel.requestQueue,
                AppHolder.roomHelper().liveId ?: "",
                userId.toString()
            )
        )

        onResult(result)
    }


}

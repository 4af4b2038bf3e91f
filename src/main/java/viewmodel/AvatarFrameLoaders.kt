package viewmodel

import app.viewmodel.ProfileViewModel
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.backpack.BackPackAvatarFrame
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Requests of the backpack's avatar-frame page. Each hands the response (an error response when
// the request fails) to onResult on the view model's scope. Status 1 is worn, 2 is not worn.

/** Takes off a worn frame. */
class ActivateFrameLoader(
    private val viewModel: ProfileViewModel,
    private val frame: BackPackAvatarFrame,
    private val onResult: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.eventChannel
        onResult(client.executeRequest { client.backpackApi.usePackItem(frame.packId, 2, frame.packType) })
    }
}

/** Wears a frame that is not worn. */
class RenewFrameLoader(
    private val viewModel: ProfileViewModel,
    private val frame: BackPackAvatarFrame,
    private val onResult: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.eventChannel
        onResult(client.executeRequest { client.backpackApi.usePackItem(frame.packId, 1, frame.packType) })
    }
}

/** Deletes an expired frame from the backpack. */
class ExpiredFrameLoader(
    private val viewModel: ProfileViewModel,
    private val frame: BackPackAvatarFrame,
    private val onResult: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.eventChannel
        onResult(client.executeRequest { client.backpackApi.deletePackItem(frame.packId, frame.packType) })
    }
}

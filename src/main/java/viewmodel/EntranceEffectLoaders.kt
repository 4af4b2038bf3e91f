package viewmodel

import app.viewmodel.AvatarViewModel
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.backpack.BackPackEntranceEffect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Requests of the backpack's entrance-effect page. Each hands the response (an error response when
// the request fails) to onResult on the view model's scope. Status 1 is worn, 2 is not worn.

/** Takes off a worn effect. */
class ActivateEntranceLoader(
    private val viewModel: AvatarViewModel,
    private val effect: BackPackEntranceEffect,
    private val onResult: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.eventChannel
        onResult(client.executeRequest { client.backpackApi.usePackItem(effect.packId, 2, effect.packType) })
    }
}

/** Wears an effect that is not worn. */
class RenewEntranceLoader(
    private val viewModel: AvatarViewModel,
    private val effect: BackPackEntranceEffect,
    private val onResult: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.eventChannel
        onResult(client.executeRequest { client.backpackApi.usePackItem(effect.packId, 1, effect.packType) })
    }
}

/** Deletes an expired effect from the backpack. */
class ExpiredEntranceLoader(
    private val viewModel: AvatarViewModel,
    private val effect: BackPackEntranceEffect,
    private val onResult: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.eventChannel
        onResult(client.executeRequest { client.backpackApi.deletePackItem(effect.packId, effect.packType) })
    }
}

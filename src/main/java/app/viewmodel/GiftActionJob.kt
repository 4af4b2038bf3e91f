package app.viewmodel

import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.backpack.BackPackGift
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a selected expired gift from the backpack and hands the response (an error response
 * when the request fails) to onResult on the view model's scope.
 */
class GiftActionJob(
    private val viewModel: SignupViewModel,
    private val gift: BackPackGift,
    private val onResult: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.eventChannel
        onResult(client.executeRequest { client.backpackApi.deletePackItem(gift.packId, gift.packType) })
    }
}

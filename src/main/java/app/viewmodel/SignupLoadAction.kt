package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the backpack's gifts for the BackPackGiftFragment. The response (an error response when
 * the request fails) goes to the view model's result.
 */
class SignupLoadAction(private val viewModel: SignupViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.eventChannel
        viewModel.mutableResult.postValue(client.executeRequest { client.backpackApi.getGifts() })
    }
}

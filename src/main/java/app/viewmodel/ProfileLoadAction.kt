package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the backpack's avatar frames for the avatar-frame page. The response (an error response
 * when the request fails) goes to the view model's result.
 */
class ProfileLoadAction(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.eventChannel
        viewModel.mutableResult.postValue(client.executeRequest { client.backpackApi.getAvatarFrames() })
    }
}

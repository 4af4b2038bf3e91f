package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the backpack's entrance effects for the EntranceEffectFragment. The response (an error
 * response when the request fails) goes to the view model's result.
 */
class AvatarLoadAction(private val viewModel: AvatarViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.eventChannel
        viewModel.mutableResult.postValue(client.executeRequest { client.backpackApi.getEntranceEffects() })
    }
}

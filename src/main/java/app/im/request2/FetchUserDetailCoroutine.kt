package app.im.request2

import live.room.ui.parseLongSafe
import event.UserDetailLoaded

suspend fun fetchUserDetailCoroutine(viewModel: MessageViewModel, userId: String) {
    val response = viewModel.conversationService.value.searchUserById(userId.parseLongSafe())
    // No effect is posted when the response carries no data.
    response.data?.let {
        viewModel.postEffect(UserDetailLoaded(it))
    }
}

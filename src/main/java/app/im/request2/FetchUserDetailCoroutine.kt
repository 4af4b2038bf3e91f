package app.im.request2

import live.room.ui.parseLongSafe
import app.chat.event.UserInfoEvent

suspend fun fetchUserDetailCoroutine(viewModel: MessageViewModel, userId: String) {
    val response = viewModel.conversationService.value.searchUserById(userId.parseLongSafe())
    // No effect is posted when the response carries no data.
    response.data?.let {
        viewModel.postState(UserInfoEvent(it))
    }
}

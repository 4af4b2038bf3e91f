package app.im.request2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.im.data.ShareInfoViewModel
import com.cb.httpworker.response.user.UserDetailInfo
import live.room.ui.ViewHelper
import app.chat.event.UserInfoEvent

suspend fun fetchUserDetailCoroutine(viewModel: MessageViewModel, userId: String) {
    val response = (viewModel.conversationService.value as ShareInfoViewModel).searchUserById(ViewHelper.parseLongSafe(userId))
    // No effect is posted when the response carries no data.
    response.data?.let {
        viewModel.postState(UserInfoEvent(it as UserDetailInfo))
    }
}

/**
 * Posts the chat peer's profile to the chat view model. Launched from Java as a coroutine block;
 * the continuation argument is the launch placeholder and stays unused.
 */
class FetchUserDetailCoroutine(
    private val viewModel: MessageViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchUserDetailCoroutine(viewModel, userId)
    }
}

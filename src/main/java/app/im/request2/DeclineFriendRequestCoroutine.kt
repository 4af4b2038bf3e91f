/*
 * Rejects a pending request through the user service, writes the outcome into the message's extra
 * map, and posts a toast when the request failed. The wrapper class passes its fields to the
 * function and ignores the scope it receives.
 */
package app.im.request2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model2.Conversation
import app.model2.IMMessage
import com.cb.im.sdk.base.MessageService
import locator.ServiceLocator
import app.chat.event.ToastEvent
import app.im.data.UserService

suspend fun declineFriendRequestCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
) {
    // The cast throws before any request is sent if the held service is not a UserService.
    val response = (viewModel.userService.value as UserService).rejectFriendRequest(requestId)
    // This runs on success and failure alike, so a failed rejection still stores is_handle "false"
    // with agree "0".
    ServiceLocator.getService(MessageService::class.java)
        .updateExtraMap(
            target,
            conversation,
            mapOf(
                Pair("is_handle", response.isSuccess().toString()),
                Pair("agree", "0")
            ), listener
        )
    // The toast comes only after the map update has been handed off, and it uses the response's
    // message and key.
    if (response.isSuccess().not()) {
        viewModel.postState(ToastEvent(response.errMsg, response.errMsgKey))
    }
}

/**
 * Declines an agency invitation card and records the answer on the message. Launched from Java as
 * a coroutine block; the continuation argument is the launch placeholder and stays unused.
 */
class DeclineFriendRequestCoroutine(
    private val viewModel: MessageViewModel,
    private val requestId: String,
    private val target: Conversation,
    private val conversation: IMMessage,
    private val listener: ResultDispatcher,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        declineFriendRequestCoroutine(viewModel, requestId, target, conversation, listener)
    }
}

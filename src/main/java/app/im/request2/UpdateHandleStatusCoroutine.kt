/*
 * Approves a group request through the view model's friend service, writes the result into the
 * message's extra map and posts a toast on failure. The wrapper class passes its fields through
 * and ignores the scope.
 */
package app.im.request2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model2.Conversation
import app.model2.IMMessage
import com.cb.im.sdk.base.MessageService
import locator.ServiceLocator
import app.chat.event.ToastEvent
import app.im.data.StateViewModel

suspend fun updateHandleStatusCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
) {
    // The friend service must be a StateViewModel; any other type makes the cast throw, and then
    // nothing is written.
    val response = (viewModel.friendService.value as StateViewModel).approveGroupRequest(requestId)
    // agree is "1" even when approval fails, so a failed call stores is_handle "false" next to
    // agree "1".
    ServiceLocator.getService(MessageService::class.java)
        .updateExtraMap(
            target,
            conversation,
            mapOf(
                Pair("is_handle", response.isSuccess().toString()),
                Pair("agree", "1")
            ), listener
        )
    // A failure shows a toast built from the response's message and key, while success posts
    // nothing.
    if (response.isSuccess().not()) {
        viewModel.postState(ToastEvent(response.errMsg, response.errMsgKey))
    }
}

/**
 * Accepts a friend-binding card and records the answer on the message. Launched from Java as a
 * coroutine block; the continuation argument is the launch placeholder and stays unused.
 */
class UpdateHandleStatusCoroutine(
    private val viewModel: MessageViewModel,
    private val requestId: String,
    private val target: Conversation,
    private val conversation: IMMessage,
    private val listener: ResultDispatcher,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateHandleStatusCoroutine(viewModel, requestId, target, conversation, listener)
    }
}

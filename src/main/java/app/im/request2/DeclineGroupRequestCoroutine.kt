/*
 * Rejects a group request through the view model's friend service, stores the result in the
 * message's extra map and posts a toast on failure. The wrapper class forwards its fields to the
 * function and drops the scope.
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

suspend fun declineGroupRequestCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
) {
        // Here friendService, not userService, must hold a StateViewModel, or the cast throws
        // before the request goes out.
        val response = (viewModel.friendService.value as StateViewModel).rejectGroupRequest(requestId)
        // is_handle is the success flag as text ("true" or "false"), and agree stays "0" whatever
        // the outcome.
        ServiceLocator.getService(MessageService::class.java)
            .updateExtraMap(
                target,
                conversation,
                mapOf(
                    Pair("is_handle", response.isSuccess().toString()),
                    Pair("agree", "0")
                ), listener
            )
        // Only failures raise a toast, so on success the map update is the only visible effect.
        if (response.isSuccess().not())
            viewModel.postState(ToastEvent(response.errMsg, response.errMsgKey))
}

/**
 * Declines a friend-binding card and records the answer on the message. Launched from Java as a
 * coroutine block; the continuation argument is the launch placeholder and stays unused.
 */
class DeclineGroupRequestCoroutine(
    private val viewModel: MessageViewModel,
    private val requestId: String,
    private val target: Conversation,
    private val conversation: IMMessage,
    private val listener: ResultDispatcher,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        declineGroupRequestCoroutine(viewModel, requestId, target, conversation, listener)
    }
}

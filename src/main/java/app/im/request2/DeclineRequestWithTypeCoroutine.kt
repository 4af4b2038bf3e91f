/*
 * Rejects a request of a given numeric type through the user service, records the outcome in the
 * message's extra map and posts a toast on failure. The wrapper class carries the type through
 * unchanged and ignores its scope.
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

suspend fun declineRequestWithTypeCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    type: Int,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
) {
        // type is sent to the service together with requestId, but it does not change the map
        // written below.
        val response = (viewModel.userService.value as UserService).rejectLiveRoomRequest(requestId, type)
        // The map is written whether or not the rejection succeeded; for example, a failure stores
        // is_handle "false" and agree "0".
        ServiceLocator.getService(MessageService::class.java)
            .updateExtraMap(
                target,
                conversation,
                mapOf(
                    Pair("is_handle", response.isSuccess().toString()),
                    Pair("agree", "0")
                ), listener
            )
        // The toast is posted only after the map update has been handed to MessageService, and
        // only when the call failed.
        if (response.isSuccess().not())
            viewModel.postState(ToastEvent(response.errMsg, response.errMsgKey))
}

/**
 * Refuses a member-agent application card and records the answer on the message. Launched from
 * Java as a coroutine block; the continuation argument is the launch placeholder and stays unused.
 */
class DeclineRequestWithTypeCoroutine(
    private val viewModel: MessageViewModel,
    private val requestId: String,
    private val type: Int,
    private val target: Conversation,
    private val conversation: IMMessage,
    private val listener: ResultDispatcher,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        declineRequestWithTypeCoroutine(viewModel, requestId, type, target, conversation, listener)
    }
}

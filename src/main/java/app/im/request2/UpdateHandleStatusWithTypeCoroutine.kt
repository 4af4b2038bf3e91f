/*
 * Approves a typed request with an optional reason and a cover image through the user service's
 * commentLiveRoom call. It then records the outcome in the message's extra map and posts a toast
 * on failure. The wrapper class stores every argument and forwards them in the same order.
 */
package app.im.request2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.im.request.AgreeMemberAgentHandle
import app.model2.Conversation
import app.model2.IMMessage
import com.cb.im.sdk.base.MessageService
import locator.ServiceLocator
import app.chat.event.ToastEvent
import app.im.data.UserService

suspend fun updateHandleStatusWithTypeCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    type: Int,
    reason: String?,
    data: AgreeMemberAgentHandle,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
) {
        // Only coverUrl is read from data, and reason may be null; it is passed on as is, together
        // with type.
        val response = (viewModel.userService.value as UserService).commentLiveRoom(
            requestId,
            type,
            reason,
            data.coverUrl
        )
        // agree is fixed at "1" for every type, and is_handle is "true" or "false" from the
        // response; the map is written even on failure.
        ServiceLocator.getService(MessageService::class.java)
            .updateExtraMap(
                target,
                conversation,
                mapOf(
                    Pair("is_handle", response.isSuccess().toString()),
                    Pair("agree", "1")
                ), listener
            )
        // A failed call therefore leaves both the updated map and a toast.
        if (response.isSuccess().not()) {
            viewModel.postState(ToastEvent(response.errMsg, response.errMsgKey))
        }
}

/**
 * Approves a member-agent application card and records the answer on the message. Launched from
 * Java as a coroutine block; the continuation argument is the launch placeholder and stays unused.
 */
class UpdateHandleStatusWithTypeCoroutine(
    private val viewModel: MessageViewModel,
    private val requestId: String,
    private val type: Int,
    private val reason: String?,
    private val data: AgreeMemberAgentHandle,
    private val target: Conversation,
    private val conversation: IMMessage,
    private val listener: ResultDispatcher,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateHandleStatusWithTypeCoroutine(viewModel, requestId, type, reason, data, target, conversation, listener)
    }
}

package app.im.request2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.chat3.ChatFragment
import app.model2.Conversation
import app.model2.IMMessage
import com.cb.httpworker.response.ApiResponse
import com.cb.im.sdk.base.MessageService
import locator.ServiceLocator
import app.chat.event.ToastEvent
import app.im.data.UserService
import app.flow.EventBus

suspend fun acceptRequestCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
    owner: ChatFragment,
    callback: (ApiResponse<*>) -> Unit,
) {
    val response = (viewModel.userService.value as UserService).acceptFriend(requestId)
    // For this error code the extra map is updated by the observer instead of here
    if (response.errCode == 2401102) {
        val data = EventBus.liveData
        data.observe(owner, HandleResultObserver(conversation, target,listener))
    } else {
        ServiceLocator.getService(
            MessageService::class.java
        ).updateExtraMap(
            target,
            conversation,
            mapOf(
                Pair("is_handle", response.isSuccess().toString()),
                Pair("agree", "1")
            ), listener
        )
    }
    // Code 2401102 is excluded because the observer handles that path, so no error effect is
    // posted for it.
    if (response.isSuccess().not() && response.errCode != 2401102) {
        viewModel.postState(ToastEvent(response.errMsg, response.errMsgKey))
    }
    // The callback always receives the raw response, success or failure, after updateExtraMap or
    // observe has been called.
    callback.invoke(response)
}

/**
 * Accepts an agency invitation card and records the answer on the message. Launched from Java as a
 * coroutine block; the continuation argument is the launch placeholder and stays unused.
 */
class AcceptRequestCoroutine(
    private val viewModel: MessageViewModel,
    private val requestId: String,
    private val target: Conversation,
    private val conversation: IMMessage,
    private val listener: ResultDispatcher,
    private val owner: ChatFragment,
    private val callback: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        acceptRequestCoroutine(viewModel, requestId, target, conversation, listener, owner, callback)
    }
}

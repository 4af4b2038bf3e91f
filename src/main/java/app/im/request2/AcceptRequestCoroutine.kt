package app.im.request2

import app.chat3.ChatFragment
import app.model2.Conversation
import app.model2.IMMessage
import com.cb.httpworker.response.ApiResponse
import com.cb.im.sdk.base.MessageService
import locator.ServiceLocator
import event.ErrorEvent
import app.flow.EventBus

suspend fun acceptRequestCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
    owner: ChatFragment,
    callback: (ApiResponse) -> Unit,
) {
    val response = viewModel.userService.value.acceptFriend(requestId)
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
                Pair("is_handle", response.isSuccess.toString()),
                Pair("agree", "1")
            ), listener
        )
    }
    // Code 2401102 is excluded because the observer handles that path, so no error effect is
    // posted for it.
    if (response.isSuccess.not() && response.errCode != 2401102) {
        viewModel.postEffect(ErrorEvent(response.errMsg, response.errMsgKey))
    }
    // The callback always receives the raw response, success or failure, after updateExtraMap or
    // observe has been called.
    callback.invoke(response)
}

package app.im.request2

import app.model2.Conversation
import app.model2.IMMessage
import com.cb.im.sdk.base.MessageService
import locator.ServiceLocator
import event.ErrorEvent

suspend fun declineGroupRequestCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
) {
        val response = viewModel.friendService.value.rejectGroupRequest(requestId)
        // The message is marked with agree 0 whatever the outcome. is_handle holds the real
        // result.
        ServiceLocator.getService(MessageService::class.java)
            .updateExtraMap(
                target,
                conversation,
                mapOf(
                    Pair("is_handle", response.isSuccess.toString()),
                    Pair("agree", "0")
                ), listener
            )
        // No error code is exempted here, unlike acceptance. Every failure posts an ErrorEvent.
        if (response.isSuccess.not())
            viewModel.postEffect(ErrorEvent(response.errMsg, response.errMsgKey))
}

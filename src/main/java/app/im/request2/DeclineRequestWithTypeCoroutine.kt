package app.im.request2

import app.model2.Conversation
import app.model2.IMMessage
import com.cb.im.sdk.base.MessageService
import locator.ServiceLocator
import event.ErrorEvent

suspend fun declineRequestWithTypeCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    type: Int,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
) {
        // type is forwarded as is. No reason is sent, unlike the accepting variant with a type.
        val response = viewModel.userService.value.rejectLiveRoomRequest(requestId, type)
        ServiceLocator.getService(MessageService::class.java)
            .updateExtraMap(
                target,
                conversation,
                mapOf(
                    Pair("is_handle", response.isSuccess.toString()),
                    Pair("agree", "0")
                ), listener
            )
        // A failure posts an ErrorEvent only after the message's extra map update has been
        // started.
        if (response.isSuccess.not())
            viewModel.postEffect(ErrorEvent(response.errMsg, response.errMsgKey))
}

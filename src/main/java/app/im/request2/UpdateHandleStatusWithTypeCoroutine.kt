package app.im.request2

import app.im.request.AgreeMemberAgentHandle
import app.model2.Conversation
import app.model2.IMMessage
import com.cb.im.sdk.base.MessageService
import locator.ServiceLocator
import event.ErrorEvent

suspend fun updateHandleStatusWithTypeCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    type: Int,
    reason: String,
    data: AgreeMemberAgentHandle,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
) {
        // Of data, only coverUrl is sent. type and reason are passed through unchanged.
        val response = viewModel.userService.value.commentLiveRoom(
            requestId,
            type,
            reason,
            data.coverUrl
        )
        // The extra map is written on both success and failure. is_handle carries the result, and
        // agree stays 1.
        ServiceLocator.getService(MessageService::class.java)
            .updateExtraMap(
                target,
                conversation,
                mapOf(
                    Pair("is_handle", response.isSuccess.toString()),
                    Pair("agree", "1")
                ), listener
            )
        if (response.isSuccess.not()) {
            viewModel.postEffect(ErrorEvent(response.errMsg, response.errMsgKey))
        }
}

package app.im.request2

import app.model2.Conversation
import app.model2.IMMessage
import com.cb.im.sdk.base.MessageService
import locator.ServiceLocator
import event.ErrorEvent

suspend fun updateHandleStatusCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
) {
    val response = viewModel.friendService.value.approveGroupRequest(requestId)
    // is_handle mirrors whether the approval succeeded. agree is set to 1 even when the approval
    // failed.
    ServiceLocator.getService(MessageService::class.java)
        .updateExtraMap(
            target,
            conversation,
            mapOf(
                Pair("is_handle", response.isSuccess.toString()),
                Pair("agree", "1")
            ), listener
        )
    // The error effect is posted only after the extra map update has been started.
    if (response.isSuccess.not()) {
        viewModel.postEffect(ErrorEvent(response.errMsg, response.errMsgKey))
    }
}

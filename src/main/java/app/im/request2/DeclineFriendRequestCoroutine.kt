package app.im.request2

import app.model2.Conversation
import app.model2.IMMessage
import com.cb.im.sdk.base.MessageService
import locator.ServiceLocator
import event.ErrorEvent

suspend fun declineFriendRequestCoroutine(
    viewModel: MessageViewModel,
    requestId: String,
    target: Conversation,
    conversation: IMMessage,
    listener: ResultDispatcher,
) {
    val response = viewModel.userService.value.rejectFriendRequest(requestId)
    // agree is 0 for a decline. is_handle records whether the rejection succeeded, so a failed
    // decline still updates the message.
    ServiceLocator.getService(MessageService::class.java)
        .updateExtraMap(
            target,
            conversation,
            mapOf(
                Pair("is_handle", response.isSuccess.toString()),
                Pair("agree", "0")
            ), listener
        )
    if (response.isSuccess.not()) {
        viewModel.postEffect(ErrorEvent(response.errMsg, response.errMsgKey))
    }
}

package app.chat3

import app.camera.StringFormatter
import app.flow.ToastUtils
import app.im.request.AgreeMemberAgentHandle
import app.im.request2.MessageViewModel
import app.upload.RoomSource
import app.upload.RoomSourceRequest
import com.cb.global.route.provider.IPersonService
import live.room.ui.ViewHelper

private suspend fun RouteResultCoroutine(
    id: String,
    type: Int,
    host: ChatFragment,
    action: AgreeMemberAgentHandle
) {
    val service = RoomSource()
    val result = service.execute(RoomSourceRequest(service, id, type, null))
    if (result.isSuccess) {
        // When type is 1, the action is stored on the host and handed to the person-service
        // callback, so the view model never receives it here.
        if (type == 1) {
            host.pendingCoverEdit = action
            val personService = StringFormatter.getService(IPersonService::class.java)
            personService.setPersonCallback(host)
            return
        }
        val vm = (host.viewModel as MessageViewModel)
        vm.handleAction(action)
    } else {
        // With no error key the toast text is null.
        ToastUtils.showToastCharSequence(
            host.requireContext(),
            result.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
        )
    }
}

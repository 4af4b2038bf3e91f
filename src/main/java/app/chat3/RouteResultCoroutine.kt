/*
 * Checks an application through RoomSource and, when the check succeeds, passes the agree action
 * on; on failure it shows the server's message as a toast. invoke passes the stored id, type, host
 * and action to one suspend function.
 */
package app.chat3

import app.camera.StringFormatter
import app.flow.ToastUtils
import app.im.request.AgreeMemberAgentHandle
import app.im.request2.MessageViewModel
import app.upload.RoomSource
import app.upload.RoomSourceRequest
import com.cb.global.route.provider.IPersonService
import live.room.ui.ViewHelper

private suspend fun handleApplication(
    id: String,
    type: Int,
    host: ChatFragment,
    action: AgreeMemberAgentHandle
) {
    val service = RoomSource()
    val result = service.execute(RoomSourceRequest(service, id, type))
    if (result.isSuccess()) {
        // Type 1 only stores the action on host and registers host as the person-service callback,
        // then returns, so the view model is not called for it.
        if (type == 1) {
            host.agentHandle = action
            val personService = StringFormatter.getService(IPersonService::class.java)
            personService.setPersonCallback(host)
            return
        }
        // Any other type hands the action straight to the view model, which must be a
        // MessageViewModel or the cast throws.
        val vm = (host.viewModel as MessageViewModel)
        vm.handleAction(action)
    } else {
        ToastUtils.showToastCharSequence(
            host.requireContext(),
            result.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
        )
    }
}

/**
 * Checks a member-agent application with the guild service, then agrees to it. Launched from Java as a coroutine block; the continuation argument is the launch placeholder
 * and stays unused.
 */
class RouteResultCoroutine(
    private val id: String,
    private val type: Int,
    private val host: ChatFragment,
    private val action: AgreeMemberAgentHandle,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        handleApplication(id, type, host, action)
    }
}

/*
 * Sends the sign-in request behind a blocking dialog. On success it reloads the sign-in list,
 * shows a RewardReceivedFragment with the reward under "count", and posts PersonUiState(true). On
 * failure it re-enables the sign-in button, posts PersonUiState(false) and toasts the server
 * message. SignInRequest wraps it as a coroutine block.
 */
@file:Suppress("UNCHECKED_CAST")

package app.person.ui

import kotlinx.coroutines.CoroutineScope
import androidx.core.os.bundleOf
import live.room.ui.ViewHelper
import app.upload.FetchRoomAll
import app.event.PersonUiState
import app.profile.edit.RewardReceivedFragment
import app.ui.binding2.AppBarPagerBinding
import app.flow.EventBus
import app.flow.ToastUtils
import com.cb.global.view.CBButton
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.profile.SignInResult
import com.sysaro.person.page.RewardsCenterActivity

suspend fun RewardsCenterActivity.signInRequest() {
    ViewHelper.showFragmentDialog(this)
    val response = personRepository.executeRequest { FetchRoomAll(personRepository)() } as ApiResponse<SignInResult>
    if (response.isSuccess()) {
        getSignInList()
        // A missing award amount reaches the dialog as 0.
        val rewardCount = response.data?.signAward ?: 0
        val fragment = RewardReceivedFragment()
        fragment.arguments = bundleOf(Pair("count", rewardCount))
        fragment.show(supportFragmentManager, null)
        EventBus.post(PersonUiState(true))
    } else {
        ((viewBinding as AppBarPagerBinding).footerView.actionButton as CBButton).setEnabled(true)
        EventBus.post(PersonUiState(false))
        ToastUtils.showToastCharSequence(this, response.errMsg)
    }
    ViewHelper.dismissFragmentDialog(this)
}

/** Runs signInRequest as a coroutine block. */
class SignInRequest(private val activity: RewardsCenterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.signInRequest()
}

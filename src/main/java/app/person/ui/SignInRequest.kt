package app.person.ui

import androidx.core.os.bundleOf
import live.room.ui.ViewHelper
import app.upload.FetchRoomAll
import app.event.PersonUiState
import app.profile.edit.RewardReceivedFragment
import app.ui.binding2.AppBarPagerBinding
import app.util.AppEvents
import app.util.ToastHelper
import com.cb.global.view.CBButton
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.profile.SignInResult
import com.sysaro.person.page.RewardsCenterActivity

suspend fun RewardsCenterActivity.signInRequest() {
    ViewHelper.showFragmentDialog(this)
    val response: ApiResponse<SignInResult> = personRepository.request(FetchRoomAll(personRepository))
    if (response.isSuccess) {
        getSignInList()
        // A missing award shows as 0 in the dialog.
        val rewardCount = response.data?.signAward ?: 0
        val fragment = RewardReceivedFragment()
        fragment.arguments = bundleOf(Pair("count", rewardCount))
        fragment.L(supportFragmentManager, null)
        // Both branches post PersonUiState with the outcome.
        AppEvents.post(PersonUiState(true))
    } else {
        ((viewBinding as AppBarPagerBinding).signInPanel.signInButton as CBButton).setEnabled(true)
        AppEvents.post(PersonUiState(false))
        ToastHelper.show(this, response.errMsg)
    }
    // Reached after either branch, so the dialog closes in both.
    ViewHelper.dismissFragmentDialog(this)
}

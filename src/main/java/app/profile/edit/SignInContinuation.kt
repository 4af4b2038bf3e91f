/*
 * Sends the sign-in request and updates the list screen from its result. On success it reloads the
 * signed-days list in a separate coroutine on the host's lifecycleScope, posts
 * PersonUiState(true), shows a reward dialog and refreshes the host; on failure it re-enables the
 * action button, posts PersonUiState(false) and shows the error message.
 */
package app.profile.edit

import android.view.View
import kotlinx.coroutines.CoroutineScope
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.event.PersonUiState
import app.flow.EventBus
import app.person.ui.request
import app.flow.ToastUtils
import app.upload.FetchRoomAll
import com.cb.httpworker.response.profile.SignInResult
import kotlinx.coroutines.launch

class SignInContinuation(private val host: ItemListFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resp = host.holder.request<SignInResult> { FetchRoomAll(host.holder)() }
        if (resp.isSuccess()) {
            host.lifecycleScope.launch {
                SignInDaysUpdater(host).update()
            }
            EventBus.post(PersonUiState(true))

            val dialog = RewardReceivedFragment()
            // A missing payload, or one that is not a SignInResult, gives the dialog a count of 0
            // instead of failing.
            dialog.arguments = bundleOf(
                "count" to ((resp.data as? SignInResult)?.signAward ?: 0)
            )
            dialog.show(host.parentFragmentManager, null)

            host.refreshData()
        } else {
            (host.binding.actionButton as View).isEnabled = true
            EventBus.post(PersonUiState(false))
            host.context?.let { ToastUtils.showToastCharSequence(it, resp.errMsg) }
        }
    }
}

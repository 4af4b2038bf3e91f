package app.profile.edit

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.event.PersonUiState
import app.flow.EventBus
import app.flow.ToastUtils
import app.upload.FetchRoomAll
import com.cb.httpworker.response.profile.SignInResult
import kotlinx.coroutines.launch

class SignInContinuation(private val host: ItemListFragment) {

    suspend fun run() {
        val resp = host.holder.execute(FetchRoomAll(host.holder))
        if (resp.isSuccess) {
            // The days refresh runs in its own coroutine, so the dialog and refresh below do not
            // wait for it.
            host.lifecycleScope.launch {
                SignInDaysUpdater(host).update()
            }
            EventBus.post(PersonUiState(true))

            val dialog = RewardReceivedFragment()
            dialog.arguments = bundleOf(
                "count" to ((resp.data as? SignInResult)?.signAward ?: 0)
            )
            dialog.show(host.parentFragmentManager, null)

            host.refresh()
        } else {
            // Only the failure path re-enables c; on success the days refresh sets it from
            // todayState.
            host.binding.c.isEnabled = true
            EventBus.post(PersonUiState(false))
            host.context?.let { ToastUtils.showToast(it, resp.errMsg) }
        }
    }
}

/*
 * Shows the activity's fragment dialog for one second, dismisses it, and then opens
 * DeleteAccountSuccessActivity from the dialog's context.
 */
package app.login

import android.content.Intent
import com.sysaro.login.DeleteAccountSuccessActivity
import kotlinx.coroutines.delay
import live.room.ui.ViewHelper

class DeleteAccountSuccessJump(private val p: ChangePasswordDialog) {
    suspend fun jump() {
        ViewHelper.showFragmentDialog(p.requireActivity())
        delay(1000)
        ViewHelper.dismissFragmentDialog(p.requireActivity())
        p.startActivity(Intent(p.requireContext(), DeleteAccountSuccessActivity::class.java))
    }
}

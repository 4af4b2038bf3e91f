package app.person.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.flow.ToastUtils
import app.ui.binding2.EditProfileBinding
import app.upload.RoomService
import com.bumptech.glide.Glide
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.profile.CheckUser
import com.cb.httpworker.response.profile.CoinerInfo
import com.sysaro.person.page.CoinTradingActivity
import com.sysaro.person.page.CoinTradingHistoryActivity
import kotlinx.coroutines.launch
import live.room.ui.ViewHelper

/**
 * Actions of the coin seller page, chosen by mode: 0 closes it, 1 opens the transfer history,
 * 3 looks up the user whose id was typed (coiner/check), 5 transfers the typed amount of coins to
 * that user (coiner/transfer/coins), any other mode shows the seller's coin balance from a
 * coiner/info response.
 */
class CoinTradingActions(private val activity: CoinTradingActivity, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, CoinTradingHistoryActivity::class.java))
            3 -> activity.lifecycleScope.launch { checkUser() }
            5 -> activity.lifecycleScope.launch { transfer() }
            else -> {
                val info = (arg as ApiResponse<*>).data as CoinerInfo? ?: return
                binding().subtitleText.text = info.coinBalance.toString()
            }
        }
    }

    private fun binding() = activity.viewBinding as EditProfileBinding

    /** A found user is shown and marks the page checked, so the transfer button can enable. */
    private suspend fun checkUser() {
        val userId = ViewHelper.parseLongSafe(binding().phoneInput.text.toString().trim())
        val service = RoomService()
        val response = service.request<CheckUser> { service.userProfileApi.checkCoiner(userId) }
        val user = response.data
        if (!response.isSuccess() || user == null) {
            ToastUtils.showToastCharSequence(activity, response.errMsg)
            activity.checked = false
            activity.checkBtnState()
            return
        }
        val b = binding()
        Glide.with(b.avatarView).load(user.avatar).into(b.avatarView)
        b.addressText.text = user.name
        b.noteText.text = "ID:" + (user.userId ?: "")
        b.genderView.setGenderAndAge(user.gender.gender, user.age.toString())
        b.levelView.setUserLevel(user.userLevel)
        b.tagLayout.visibility = View.VISIBLE
        activity.checked = true
        activity.checkBtnState()
    }

    /** On success the amount is cleared and the balance reloaded; a failure shows its message. */
    private suspend fun transfer() {
        val b = binding()
        val service = RoomService()
        val response = service.request<Any> {
            service.userProfileApi.transferCoins(b.phoneInput.text.toString().trim(), b.nameInput.text.toString().trim())
        }
        if (!response.isSuccess()) {
            ToastUtils.showToastCharSequence(activity, response.errMsg)
            return
        }
        ToastUtils.showToastCharSequence(activity, ViewHelper.resolveI18nString("transfer_successful", "transfer_successful"))
        b.nameInput.setText("")
        activity.refresh()
    }
}

/*
 * Runs an exchange request for the current live room as a coroutine body and reports the result on
 * a PkTipDialogFragment. It opens the ViewHelper dialog, sends ExchangeRequest through a new
 * SeatApiHolder, sets the StatusViewModel back to SeatState.IDLE and closes the dialog before it
 * checks for success, so the reset happens on both outcomes.
 */
package app.live.pk

import api2.ExchangeRequest
import api2.SeatApiHolder
import app.events2.AppHolder
import app.scene.SeatState
import app.flow.ToastUtils
import live.room.ui.ViewHelper
import app.room.StatusViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 发送兑换请求，重置状态并提示结果。
 */
class ExchangeCoinsHandler(
    private val fragment: PkTipDialogFragment,
    private val viewModel: Lazy<StatusViewModel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        ViewHelper.showFragmentDialog(fragment.requireActivity())

        val api = SeatApiHolder()
        // A missing liveId is sent as an empty string; the request still goes out.
        val liveId = AppHolder.current().liveId ?: ""
        val response = api.executeRequest(ExchangeRequest(api, liveId, null))

        viewModel.value.setState(SeatState.IDLE)
        ViewHelper.dismissFragmentDialog(fragment.requireActivity())

        if (response.isSuccess()) {
            ToastUtils.showToastCharSequence(
                fragment.requireActivity(),
                ViewHelper.resolveI18nString("exchange19", "exchange19")
            )
            // The dialog closes only after a successful withdrawal.
            fragment.dismissAllowingStateLoss()
        } else {
            // On failure the toast text is the resolved errMsgKey, or null when the response has
            // no key.
            ToastUtils.showToastCharSequence(
                fragment.requireActivity(),
                response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
            )
        }
    }
}

/*
 * Sends one free gift from the gift popup to the host of the current live room. If the gift
 * service can build a view for the gift, a SendGiftEvent is posted with it first. A dialog is
 * shown while the SendGiftCall runs and is dismissed afterwards. On success the popup closes and
 * the send is tracked. On failure the localized error is toasted.
 */
package app.beauty

import app.analytics.EventTracker
import org.greenrobot.eventbus.EventBus
import event.SendGiftEvent
import app.events2.AppHolder
import app.flow.ToastUtils
import locator.ServiceLocator
import app.upload.RemoteHolder
import app.upload.SendGiftCall
import com.cb.global.route.provider.IGiftService
import com.cb.httpworker.response.product.FreeGiftModel
import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper

internal class SendFreeGiftJob(
    private val gift: FreeGiftModel,
    private val host: LiveGiftPopupFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val service = ServiceLocator.get(IGiftService::class.java)
        // If no gift service is registered, or it returns no view, no event is posted, but the
        // gift is still sent.
        val giftView = service?.createGiftView(gift.giftId, host.requireContext())
        if (giftView != null) {
            EventBus.getDefault().post(SendGiftEvent(giftView))
        }
        ViewHelper.showFragmentDialog(host.requireActivity())
        val repo = RemoteHolder()
        val response = repo.execute(
            SendGiftCall(repo, "${gift.giftId}", AppHolder.getLiveRoom().hostId ?: "", 3, AppHolder.getLiveRoom().liveId ?: "", 1, ""),
        )
        // The dialog is dismissed before the result is checked, so it closes on both success and
        // failure.
        ViewHelper.dismissFragmentDialog(host.requireActivity())
        if (response.isSuccess()) {
            ToastUtils.showToastCharSequence(host.requireContext(), ViewHelper.resolveI18nString("gift_sent_successfully", "gift_sent_successfully"))
            host.close()
            EventTracker.trackEventWithParams("free_gift_send_success", AppHolder.getLiveRoom().withRoomParams(mapOf("gift_id" to gift.giftId)))
        } else {
            // A null errMsgKey passes null text to the toast.
            ToastUtils.showToastCharSequence(host.requireContext(), response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) })
        }
    }
}

/*
 * Blocks a dynamic from its details screen, keeping a progress dialog up around the block request.
 * Success posts a UserBlockEvent on the default EventBus and shows a localized confirmation toast,
 * while failure toasts the localized error key.
 */
package app.dynamic.details

import org.greenrobot.eventbus.EventBus
import com.sysaro.home.dynamic.DynamicDetailsActivity
import app.dynamic.block
import live.room.ui.ViewHelper
import event.UserBlockEvent
import app.upload.FollowRepository
import app.flow.ToastUtils

suspend fun DynamicDetailsActivity.blockDynamic(dynamicId: String) {
    ViewHelper.showFragmentDialog(this)
    val repository = FollowRepository()
    val response = repository.block(ViewHelper.parseLongSafe(dynamicId), "2")
    if (response.isSuccess()) {
        EventBus.getDefault().post(UserBlockEvent(dynamicId, true))
        ToastUtils.showToastCharSequence(this, ViewHelper.resolveI18nString("blocked_toast", "blocked_toast"))
    } else {
        val msg = response.errMsgKey
        ToastUtils.showToastCharSequence(this, msg?.let { ViewHelper.resolveI18nString(it, it) })
    }
    // Reached from both branches, so the dialog closes whether the block succeeded or failed.
    ViewHelper.dismissFragmentDialog(this)
}

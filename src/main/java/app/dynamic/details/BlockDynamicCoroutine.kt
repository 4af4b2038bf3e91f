package app.dynamic.details

import org.greenrobot.eventbus.EventBus
import com.sysaro.home.dynamic.DynamicDetailsActivity
import common.dismissFragmentDialog
import common.parseLongSafe
import common.resolveI18nString
import common.showFragmentDialog
import event.UserBlockEvent
import app.upload.FollowRepository
import app.flow.ToastUtils

/**
 * Shows the progress dialog before the network call; it is dismissed at the end on both outcomes.
 */
suspend fun DynamicDetailsActivity.blockDynamic(dynamicId: String) {
    showFragmentDialog()
    val repository = FollowRepository()
    val response = repository.block(dynamicId.parseLongSafe(), "2")
    if (response.isSuccess) {
        // Only a successful block notifies listeners, with the id and true.
        EventBus.getDefault().post(UserBlockEvent(dynamicId, true))
        ToastUtils.showToast(this, "blocked_toast".resolveI18nString("blocked_toast"))
    } else {
        val msg = response.errMsgKey
        // With no errMsgKey the toast gets null text.
        ToastUtils.showToast(this, msg?.let { it.resolveI18nString(it) })
    }
    dismissFragmentDialog()
}

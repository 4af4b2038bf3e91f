package app.beauty

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.flow.ToastUtils
import app.upload.ShareHolder
import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper
import kotlin.coroutines.Continuation

/**
 * Shares the private live with the followed users, their uids joined with commas; a refusal is
 * toasted on activity.
 */
class ShareUidCoroutine(
    @Suppress("UNUSED_PARAMETER") owner: Fragment,
    private val uids: String,
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = ShareHolder()
        val response = holder.executeRequest { holder.api.sharePrivateLiving(uids) }
        if (!response.isSuccess()) {
            val key = response.errMsgKey
            ToastUtils.showToastCharSequence(activity, key?.let { ViewHelper.resolveI18nString(it, it) })
        }
    }
}

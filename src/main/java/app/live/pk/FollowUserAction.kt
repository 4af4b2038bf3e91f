package app.live.pk

import app.flow.EventBus
import app.flow.ToastUtils
import app.room.followUser
import app.upload.FollowRepository
import event.FollowUserSuccess
import live.room.ui.ViewHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the PK opponent from the battle's follow button (relation/fans/followUser). Success is
 * posted as [FollowUserSuccess], which [PkFocusCheckLambda] turns into hidden follow controls; a
 * failure shows the server's message.
 */
class FollowUserAction(
    private val fragment: LivePkFragment,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uid = userId.toLongOrNull() ?: return
        val response = FollowRepository().followUser(uid)
        if (response.isSuccess()) {
            EventBus.post(FollowUserSuccess(uid))
        } else {
            fragment.context?.let {
                ToastUtils.showToastCharSequence(it, response.errMsgKey?.let { key -> ViewHelper.resolveI18nString(key, key) })
            }
        }
    }
}

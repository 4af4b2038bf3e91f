package app.beauty

import app.flow.ToastUtils
import app.chat3.execute
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follows targetUserId from the profile card, then updates the cached card and fan count on
 * success; the counterpart of [UnfollowJob].
 */
internal class FollowRequest(
    private val owner: ProfileCardFragment,
    private val targetUserId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = owner.followRepository.execute(app.upload.FollowRequest(owner.followRepository, targetUserId))
        owner.setInteractive(true)
        if (response.isSuccess()) {
            owner.userInfoCard?.let {
                it.isFollow = true
                it.fansCount = it.fansCount + 1
                owner.binding.fansView.text = it.fansCount.toString()
            }
            // The card of a followed user shows no Follow button, as LoadUserInfoJob reads isFollow.
            owner.setLoading(true)
            owner.context?.let { ctx ->
                ToastUtils.showToastText(ctx, ctx.getString(R.string.follow_success))
            }
        } else {
            owner.context?.let { ctx ->
                ToastUtils.showToastCharSequence(ctx, response.errMsg)
            }
        }
    }
}

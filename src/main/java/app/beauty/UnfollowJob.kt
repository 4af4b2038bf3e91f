/*
 * Unfollows a user from the profile card. The card is locked in a loading state while the
 * UnfollowCall runs through followRepository, then unlocked. On success the cached card is updated
 * and a toast is shown; on failure the server's error is toasted.
 */
package app.beauty

import app.flow.ToastUtils
import app.upload.UnfollowCall
import app.chat3.execute
import kotlinx.coroutines.CoroutineScope

internal class UnfollowJob(
    private val owner: ProfileCardFragment,
    private val targetUserId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.setLoading(true)
        owner.setInteractive(false)

        val response = owner.followRepository.execute(UnfollowCall(owner.followRepository, targetUserId))
        owner.setLoading(false)
        owner.setInteractive(true)
        if (response.isSuccess()) {
            // The cached card is updated only if it has been loaded. isFollow becomes false and
            // the fan count drops by one, for example from 10 to 9, without a floor at zero.
            owner.userInfoCard?.let {
                it.isFollow = false
                it.fansCount = it.fansCount - 1
                val fansCount = it.fansCount
                owner.binding.fansView.text = fansCount.toString()
            }
            // A detached fragment has no context, so no toast is shown then.
            owner.context?.let { ctx ->
                ToastUtils.showToastText(ctx, ctx.getString(R.string.unfollow_success))
            }
        } else {
            owner.context?.let { ctx ->
                ToastUtils.showToastCharSequence(ctx, response.errMsg)
            }
        }
    }
}

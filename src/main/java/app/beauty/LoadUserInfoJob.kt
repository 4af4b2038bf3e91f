/*
 * Fetches a user's info card for the profile card fragment and fills the card's views from it. The
 * request runs through the owner's streamHolder. On failure or empty data the job returns with
 * nothing changed. Otherwise the data is stored in owner.userInfoCard, which UnfollowJob later
 * reads and updates, and is then bound to the avatar, name, counts, level and badge views, the
 * follow button and the level panel. The binding must already exist.
 */
package app.beauty

import app.events2.AppHolder
import app.format.LifecycleScopes
import session.UserSession
import app.upload.GetUserInfoCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.user.UserInfoCard
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import live.room.ui.ViewHelper

internal class LoadUserInfoJob(
    private val owner: ProfileCardFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // uid must be set before this job runs, because the !! throws before any request is made
        // if it is null.
        val response = owner.streamHolder.execute(GetUserInfoCall(owner.streamHolder, owner.uid!!))
        val data = response.data
        // On failure or null data the views keep their previous state and setInteractive(true)
        // below is not reached.
        if (!response.isSuccess() || data == null) return
        owner.userInfoCard = data

        // The follow button is shown whenever showLiving is true, but its click handler is
        // attached only while the current live room is not live. A null or non-Boolean value makes
        // the cast throw.
        if (owner.showLiving.value as Boolean) {
            if (!AppHolder.getLiveRoom().isLive()) {
                ViewHelper.setThrottledClickListener(owner.binding.followButton, UserCardClickHandler(owner, data))
            }
            owner.binding.followButton.visibility = 0
        }

        owner.binding.avatarView.loadImage(data.avatar)
        owner.binding.avatarView.setDecorateUrl(data.avatarFrame)
        ViewHelper.setThrottledClickListener(owner.binding.avatarView, UserCardClickHandler(data, owner))
        owner.binding.nameView.text = data.userName
        owner.binding.genderView.setGenderAndAge(data.gender.gender, data.age.toString())
        owner.binding.idView.text = "ID:${data.uid}"
        owner.binding.fansView.text = data.fansCount.toString()
        owner.binding.followView.text = data.followCount.toString()
        // Earnings and sent amounts go through formatNumber, while the fan and follow counts are
        // plain toString().
        owner.binding.earningView.text = LifecycleScopes.formatNumber(data.earning)
        owner.binding.sentView.text = LifecycleScopes.formatNumber(data.sent)
        owner.binding.userLevelView.setUserLevel(data.userLevel)
        owner.binding.anchorLevelView.setAnchorLevel(data.anchorLevel)
        ViewHelper.setLevelBadge(owner.binding.anchorBadge, data.anchorLevel, data.isContract)
        // A null country sets null text, which leaves the view empty.
        owner.binding.countryView.text = data.country?.let { ViewHelper.countryCodeToFlag(it) }

        // When showIcon is false, all three level and badge views are hidden, overriding the
        // values bound just above.
        if (data.showIcon) {
            owner.binding.userLevelView.setUserLevel(data.userLevel)
            owner.binding.anchorLevelView.setAnchorLevel(data.anchorLevel)
            ViewHelper.setLevelBadge(owner.binding.anchorBadge, data.anchorLevel, data.isContract)
        } else {
            ViewHelper.hide(owner.binding.userLevelView)
            ViewHelper.hide(owner.binding.anchorLevelView)
            ViewHelper.hide(owner.binding.anchorBadge)
        }

        ViewHelper.setImageVisibility(owner.binding.superAdminBadge, data.showSuperAdminBadge())
        // This check runs after the showIcon branch, so for a contracted super admin it hides the
        // anchor badge even when showIcon is true.
        if (data.showSuperAdminBadge() && data.isContract) {
            ViewHelper.hide(owner.binding.anchorBadge)
        }

        // setLoading is passed the follow state, and the card is then made interactive.
        owner.setLoading(data.isFollow)
        owner.setInteractive(true)

        // The level panel is only shown on other users' cards
        if (owner.uid != UserSession.getInstance().getUserId()) {
            owner.binding.levelPanel.visibility = 0
        }
    }
}

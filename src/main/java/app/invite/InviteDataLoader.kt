/*
 * Fetches the app config through the fragment's helper. When data arrives, it stores the link URL
 * as the share URL and the user id as the invite code, and shows that code after a localized
 * label.
 */
package app.invite

import com.cb.global.view.CBTextView
import live.room.ui.ViewHelper
import services.AppConfigCache

class InviteDataLoader(
    private val inviteShareFragment: InviteShareFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val response = inviteShareFragment.helper.execute(AppConfigCache(inviteShareFragment.helper))
        // With no data, the share URL, invite code and text all stay as they were.
        if (response.data == null) {
            return
        }
        val result = response.data!!
        inviteShareFragment.shareUrl = result.linkUrl
        inviteShareFragment.inviteCode = result.userId
        (inviteShareFragment.binding.content as CBTextView).text = "${ViewHelper.resolveI18nString("my_invitation_code", "my_invitation_code")}:${result.userId}"
    }
}

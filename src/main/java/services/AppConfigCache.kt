package services

import app.upload.StateHolder

/** The current user's invite link and invite code (the user id). */
class AppConfigCache(private val holder: StateHolder) {
    suspend operator fun invoke() = holder.api.getInviteLink()
}

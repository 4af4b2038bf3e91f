package app.upload

import com.cb.httpworker.bean.Gender

/**
 * Completes a new account's profile. The gender goes as its code (1 male, 2 female, 0 unset); a
 * null avatar or invite id is left out of the form.
 */
class ProfileUpdateRequest(
    private val provider: SettingsHolder,
    private val avatar: String?,
    private val name: String?,
    private val inviteId: String?,
    private val gender: Gender,
    private val avatarThirdUrl: String,
) {
    suspend operator fun invoke() = provider.loginApi.completeInfo(avatar, name, inviteId, gender.gender, avatarThirdUrl)
}

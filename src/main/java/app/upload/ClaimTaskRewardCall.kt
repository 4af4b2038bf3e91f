package app.upload

import api2.UserProfileApi

/**
 * task/user/task/award/receive: claims the reward of a user task of the given type.
 */
class ClaimTaskRewardCall(
    private val api: UserProfileApi,
    private val type: String?,
    private val taskId: Int,
) {
    suspend operator fun invoke() = api.receiveTaskAward(type, taskId)
}

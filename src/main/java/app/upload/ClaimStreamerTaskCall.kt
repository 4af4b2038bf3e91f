package app.upload

import api2.UserProfileApi

/**
 * task/streamer/task/award/receive: claims the reward of a streamer task of the given type, with
 * its sub-task.
 */
class ClaimStreamerTaskCall(
    private val api: UserProfileApi,
    private val type: String?,
    private val taskId: Int,
    private val subTaskId: Int,
) {
    suspend operator fun invoke() = api.receiveStreamerTaskAward(type, taskId, subTaskId)
}

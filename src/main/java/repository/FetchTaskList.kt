package repository

import app.upload.RoomService

/** The user reward tasks of one type (task/user/task/info): "1" growth, "2" daily. */
class FetchTaskList(private val service: RoomService, private val type: String) {
    suspend operator fun invoke() = service.userProfileApi.getUserTaskInfo(type)
}

package app.upload

/** One page of the moment notifications: likes, comments and replies on the user's moments. */
class NotificationListCall(private val holder: EngineHolder, private val page: Int, private val pageSize: Int) {
    suspend operator fun invoke() = holder.momentsApi.getNotifications(page, pageSize)
}

package app.upload

/**
 * Always requests page 1, so later pages need a separate call.
 */
suspend fun liveRoomFetchCall(
    roomSource: RoomSource,
    userId: String,
    type: Int,
    title: String,
    content: String,
): Any? = roomSource.guildApi.guildMembers(
    userId,
    type,
    page = 1,
    title = title,
    content = content,
)

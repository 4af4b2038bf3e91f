package app.upload

/**
 * Always sends status 1 with the video and cover; a refusal goes through liveRoomPageCall.
 */
suspend fun liveRoomFetchCall(
    roomSource: RoomSource,
    userId: String,
    type: Int,
    title: String,
    content: String,
): Any? = roomSource.guildApi.handleGuildMember(
    userId,
    type,
    1,
    title,
    content,
)

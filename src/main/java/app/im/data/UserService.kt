package app.im.data

import app.upload.RoomSource
import com.cb.httpworker.response.ApiResponse

/**
 * Answers the agency invitations and member-agent applications that arrive as IM cards. Status 1
 * agrees and 2 refuses, as in the guild calls of app.upload.
 */
class UserService {
    private val source = RoomSource()

    /** Joins the agency of the invitation. */
    suspend fun acceptFriend(inviteId: String): ApiResponse<*> =
        source.executeRequest { source.guildApi.handleGuildInvite(inviteId, 1) }

    /** Declines the agency invitation. */
    suspend fun rejectFriendRequest(inviteId: String): ApiResponse<*> =
        source.executeRequest { source.guildApi.handleGuildInvite(inviteId, 2) }

    /** Approves a member-agent application, with the audit video and cover it came with. */
    suspend fun commentLiveRoom(userId: String, applyType: Int, auditVideo: String?, cover: String?): ApiResponse<*> =
        source.executeRequest { source.guildApi.handleGuildMember(userId, applyType, 1, auditVideo, cover) }

    /** Refuses a member-agent application. */
    suspend fun rejectLiveRoomRequest(userId: String, applyType: Int): ApiResponse<*> =
        source.executeRequest { source.guildApi.handleGuildMember(userId, applyType, 2, null, null) }
}

package app.im.data

import app.upload.StateHolder
import com.cb.httpworker.response.ApiResponse

/**
 * Answers the friend-binding invitations that arrive as IM cards (users/inviteUserHandel).
 * Status 1 agrees and 2 refuses, as in the agency and member-agent answers of [UserService].
 */
class StateViewModel {
    private val holder = StateHolder()

    /** Accepts the binding invitation. */
    suspend fun approveGroupRequest(inviteId: String): ApiResponse<*> =
        holder.executeRequest { holder.api.handleInvite(inviteId, 1) }

    /** Declines the binding invitation. */
    suspend fun rejectGroupRequest(inviteId: String): ApiResponse<*> =
        holder.executeRequest { holder.api.handleInvite(inviteId, 2) }
}

@file:Suppress("UNCHECKED_CAST")

package app.invite

import app.upload.StateHolder
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.invite.ShareInviteData
import services.AppConfigCache

/**
 * The invite link call, run through executeRequest, so a failed request comes back as an error
 * response with null data.
 */
internal suspend fun StateHolder.execute(request: AppConfigCache): ApiResponse<ShareInviteData> =
    executeRequest { request() as ApiResponse<*> } as ApiResponse<ShareInviteData>

/*
 * Fetches the current ban state with a no-argument content request, then stores the returned ban
 * model and its error message key in the user session singleton.
 */
package live.room.ui

import session.UserSession

import app.store.UserInfoStore
import app.upload.ContentApiHolder
import app.upload.LoadNoArgCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.user.BanModel
class BanCheckTask() {
    suspend fun run() {
        val holder = ContentApiHolder()
        @Suppress("UNCHECKED_CAST")
        val response = holder.executeRequest { LoadNoArgCall(holder)() } as ApiResponse<BanModel>
        val provider = UserInfoStore.provider
        val session = UserSession.getInstance()
        session.saveBanModel(response.data, response.errMsgKey)
    }
}

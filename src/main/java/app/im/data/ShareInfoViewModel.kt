package app.im.data

import app.upload.StreamHolder
import com.cb.httpworker.response.ApiResponse

/** The chat peer's profile (users/info/user_detail), shown in the chat's title and avatars. */
class ShareInfoViewModel {
    private val holder = StreamHolder()

    suspend fun searchUserById(userId: Long): ApiResponse<*> =
        holder.executeRequest { holder.api.getUserDetail(userId.toString()) }
}

package app.im.data

import app.upload.FollowRepository
import com.cb.httpworker.response.ApiResponse

/** The current user's relation to the chat peer (relation/fans/getRelationStatus). */
class GoodsViewModel {
    private val repository = FollowRepository()

    suspend fun userFollowedStatus(userId: Long): ApiResponse<*> =
        repository.executeRequest { repository.api.getRelationStatus(userId) }
}
